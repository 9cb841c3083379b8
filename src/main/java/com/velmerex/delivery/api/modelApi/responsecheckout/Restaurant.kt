/*
 * Gson fills id and name from the restaurant JSON; either stays null when its key is missing.
 */
package com.velmerex.delivery.api.modelApi.responsecheckout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The restaurant a cart belongs to.
 */
class Restaurant {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

}
