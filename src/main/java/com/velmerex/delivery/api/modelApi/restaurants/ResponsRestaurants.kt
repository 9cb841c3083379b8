/*
 * Gson model for the restaurant list reply: a message, a success flag and a list of Datum entries,
 * each null when absent.
 */
package com.velmerex.delivery.api.modelApi.restaurants

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponsRestaurants {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

}
