package com.velmerex.delivery.api.modelApi.responseAddItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of the courier's quantity change: the whole updated order in data.order.
 */
class ResponseAddItem {

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Null when the body lacks data; check it before reading the order.
     */
    @SerializedName("data")
    @Expose
    var data: Data? = null

}
