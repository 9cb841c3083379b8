package com.velmerex.delivery.api.modelApi.responseAddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of adding or editing an address. On a city the back end does not serve, success is false
 * and data.available_cities lists the cities it does. error carries a single failure text, errors
 * the field errors (any shape).
 */
class AddressRessponse {

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    /**
     * Any because the shape varies; Gson yields maps for objects and lists for arrays, so check
     * the type first.
     */
    @SerializedName("errors")
    @Expose
    var errors: Any? = null

}
