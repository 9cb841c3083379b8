package com.velmerex.delivery.api.modelApi.addcart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/payment-methods: the tokenised card and whether to keep it (flags are 0/1).
 */
class PaymentMethodAddResponse {
    @SerializedName("type")
    @Expose
    var type: String? = null

    /**
     * 0 or 1; an Int so the JSON carries a number, like dont_save_method.
     */
    @SerializedName("use_as_default")
    @Expose
    var use_as_default: Int? = null

    @SerializedName("dont_save_method")
    @Expose
    var dont_save_method: Int? = null

    @SerializedName("payment_method")
    @Expose
    var paymentMethod: PaymentMethod? = null
}
