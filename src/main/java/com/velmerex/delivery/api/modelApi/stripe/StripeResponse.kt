/*
 * Gson model for the Stripe reply: success flag, message, the nested Data holding intent id and
 * client secret, and an untyped errors value; each field is null when absent.
 */
package com.velmerex.delivery.api.modelApi.stripe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StripeResponse {

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("errors")
    @Expose
    var errors: Any? = null


}
