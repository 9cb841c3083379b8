package com.velmerex.delivery.api.modelApi.responsedriverorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The courier's order list of GET /api/driver/orders; the app caches it under "orders".
 */
class ResponseDriverOrder {

    /**
     * Nullable; a body without a success key leaves null, not false.
     */
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    /**
     * Message text as sent; it may be null.
     */
    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Defaults to an empty list; readers call isEmpty() on it directly.
     */
    @SerializedName("data")
    @Expose
    var data: List<Datum> = ArrayList()

}
