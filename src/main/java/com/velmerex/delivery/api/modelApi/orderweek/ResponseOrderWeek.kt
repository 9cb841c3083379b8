/*
 * Gson reads success, message and data from the keys of those names; data is parsed into a Data,
 * and an absent key leaves null.
 */
package com.velmerex.delivery.api.modelApi.orderweek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One week of the courier's payments (GET /api/driver/driver-payments/{week}).
 */
class ResponseOrderWeek {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null
}
