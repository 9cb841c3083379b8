/*
 * Checkout price breakdown of delivery, discount and subtotal, each read as Double and left null
 * when its key is absent.
 */
package com.velmerex.delivery.api.modelApi.responsecheckout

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
