/*
 * Gson maps a response's "data" array of Datum objects, its message and its success flag here; any
 * missing key leaves its field null, so callers must null-check each one.
 */
package com.velmerex.delivery.api.modelApi.responscategories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponsCategories {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

}
