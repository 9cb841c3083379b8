/*
 * Gson model of one pay-by-link entry in PayU's list: value, name and status, each null when
 * absent.
 */
package com.velmerex.delivery.payU.api.model.paymentmethods

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayByLink {

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
