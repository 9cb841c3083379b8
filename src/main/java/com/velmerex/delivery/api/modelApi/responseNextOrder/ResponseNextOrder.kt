package com.velmerex.delivery.api.modelApi.responseNextOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The client's next order (GET /api/customer/next-order); data is null when none is coming.
 */
class ResponseNextOrder {

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Null both when no order is coming and when the key is absent.
     */
    @SerializedName("data")
    @Expose
    var data: Data? = null

}
