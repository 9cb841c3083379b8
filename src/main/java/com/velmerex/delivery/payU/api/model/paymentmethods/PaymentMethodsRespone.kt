package com.velmerex.delivery.payU.api.model.paymentmethods

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * PayU's list of a buyer's payment methods: saved cards and pay-by-link methods.
 */
class PaymentMethodsRespone {

    /**
     * Null, not empty, when the key is missing; check before iterating.
     */
    @SerializedName("cardTokens")
    @Expose
    var cardTokens: List<CardToken>? = null

    @SerializedName("payByLinks")
    @Expose
    var payByLinks: List<PayByLink>? = null
}
