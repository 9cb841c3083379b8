package com.velmerex.delivery.api.modelApi.addcart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The card as the payment provider tokenised it: its token (id), last four digits and brand.
 */
class PaymentMethod {
    /**
     * A string token, unlike the Int id of a saved card in payment.Datum.
     */
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("last_four")
    @Expose
    var last_four: String? = null

    @SerializedName("brand")
    @Expose
    var brand: String? = null
}
