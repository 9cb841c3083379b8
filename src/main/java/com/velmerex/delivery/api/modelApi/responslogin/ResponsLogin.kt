package com.velmerex.delivery.api.modelApi.responslogin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Envelope of the login, OTP, register and password calls; data carries the token. error carries a
 * single failure text, errors the field errors (any shape).
 */
class ResponsLogin {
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
     * the type before casting.
     */
    @SerializedName("errors")
    @Expose
    var errors: Any? = null
}
