/*
 * Price breakdown of an order into delivery, discount and sub_total, each a nullable Double left
 * null when absent.
 */
package com.velmerex.delivery.api.modelApi.orderweek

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
