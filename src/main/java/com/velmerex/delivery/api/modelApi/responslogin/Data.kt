/*
 * Gson model for the login reply's data: the session token and a list of available city names,
 * each null when absent.
 */
package com.velmerex.delivery.api.modelApi.responslogin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("available_cities")
    @Expose
    var availableCities: List<String>? = null

}
