/*
 * Gson fills four nullable properties from a payment's JSON: payment_method as text, amount as a
 * Double, and status as an Int this class does not interpret.
 */
package com.velmerex.delivery.api.modelApi.responseorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A payment made towards the order.
 */
class Payment {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("payment_method")
    @Expose
    var paymentMethod: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Double? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

}
