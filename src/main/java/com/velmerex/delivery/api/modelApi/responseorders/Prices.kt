/*
 * Price breakdown for a Datum, held as three nullable Doubles read from delivery, discount and
 * sub_total.
 */
package com.velmerex.delivery.api.modelApi.responseorders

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
