/*
 * One pagination entry from Meta.links; url is Any? so a JSON null or a string both parse.
 */
package com.velmerex.delivery.api.modelApi.responseorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Link {

    @SerializedName("active")
    @Expose
    var active: Boolean? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("url")
    @Expose
    var url: Any? = null

}
