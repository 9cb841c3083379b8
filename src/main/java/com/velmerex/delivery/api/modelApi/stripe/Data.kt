/*
 * Gson model for the Stripe reply's data: the payment intent id and its client secret, each null
 * when absent.
 */
package com.velmerex.delivery.api.modelApi.stripe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("intent_id")
    @Expose
    var intentId: String? = null

    @SerializedName("client_secret")
    @Expose
    var clientSecret: String? = null

}
