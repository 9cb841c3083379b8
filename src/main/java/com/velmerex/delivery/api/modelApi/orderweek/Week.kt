package com.velmerex.delivery.api.modelApi.orderweek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The week a payment covers, as dates (yyyy-MM-dd).
 */
class Week {
    /**
     * yyyy-MM-dd text, so string order matches date order.
     */
    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("end")
    @Expose
    var end: String? = null
}
