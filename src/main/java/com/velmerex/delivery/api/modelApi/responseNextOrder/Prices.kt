/*
 * Holds three Double amounts from an order's price breakdown. Gson accepts JSON integers or
 * decimals for each amount and leaves a field null when its key is absent.
 */
package com.velmerex.delivery.api.modelApi.responseNextOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Prices {

    @SerializedName("delivery")
    @Expose
    var delivery: Double? = null
    @SerializedName("discount")
    @Expose
    var discount: Double? = null
    @SerializedName("sub_total")
    @Expose
    var subTotal: Double? = null

}
