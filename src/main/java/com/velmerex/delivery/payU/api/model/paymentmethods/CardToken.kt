/*
 * Gson model of one saved card in PayU's payment-method list: token value, masked number, brand
 * and status, each null when the JSON omits it.
 */
package com.velmerex.delivery.payU.api.model.paymentmethods

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CardToken {

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("cardNumberMasked")
    @Expose
    var cardNumberMasked: String? = null

    @SerializedName("cardBrand")
    @Expose
    var cardBrand: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
