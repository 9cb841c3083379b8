package com.velmerex.delivery.api.modelApi.responseactivehistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Days of a month on which the courier has orders (GET /api/driver/orders/calendar).
 */
class ResponseActiveHistory {

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Null when the body lacks data; the days of the month are inside Data.
     */
    @SerializedName("data")
    @Expose
    var data: Data? = null

}
