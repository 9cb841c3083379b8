/*
 * Gson model for one entry of Meta's links list; url is Any?, so a JSON null or string arrives
 * unchecked.
 */
package com.velmerex.delivery.api.modelApi.responseSchedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Link {

    @Expose
    @SerializedName("url")
    var url: Any? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("active")
    var active: Boolean? = null

}
