package com.velmerex.delivery.api.modelApi.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Saved cards of GET /api/payment-methods; the app caches it whole under the "card" preference.
 */
class PaymentMethodsResponse {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Null when the answer carries no data; an empty list means no saved cards.
     */
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
}
