/*
 * Holds a list of this package's Data objects, a success flag and a message typed Any, so Gson
 * fills the message with whatever JSON type arrives.
 */
package com.velmerex.delivery.api.modelApi.responseFqa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseFaq {

    @SerializedName("data")
    @Expose
    var data: List<Data>? = null
    @SerializedName("message")
    @Expose
    var message: Any? = null
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

}
