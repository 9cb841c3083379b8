/*
 * Gson fills the success flag and message, and reads data as a list of the Data type from the
 * orderweek package, not this one; data stays null when absent.
 */
package com.velmerex.delivery.api.modelApi.responsedriverpayments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmerex.delivery.api.modelApi.orderweek.Data

/**
 * The courier's payments, one entry per week (GET /api/driver/driver-payments).
 */
class ResponseDriverPayments {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: List<Data>? = null
}
