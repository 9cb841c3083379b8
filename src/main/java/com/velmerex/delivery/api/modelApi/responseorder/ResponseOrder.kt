/*
 * Gson fills success, message and a Data payload from the order JSON; each stays null when its key
 * is missing or null.
 */
package com.velmerex.delivery.api.modelApi.responseorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One client order of GET /api/customer/orders/{order}.
 */
class ResponseOrder {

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
