/*
 * Price breakdown nested in Order; delivery and discount are Int, so fractional JSON values there
 * fail to parse, unlike subTotal.
 */
package com.velmerex.delivery.api.modelApi.responseNotification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Prices {

    @Expose
    @SerializedName("delivery")
    var delivery: Int? = null

    @Expose
    @SerializedName("sub_total")
    var subTotal: Double? = null

    @Expose
    @SerializedName("discount")
    var discount: Int? = null

}
