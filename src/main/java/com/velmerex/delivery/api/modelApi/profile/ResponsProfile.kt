package com.velmerex.delivery.api.modelApi.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Profile envelope (GET /api/profile/show and the profile updates); the app caches it whole under
 * the "profile" preference. error carries a single failure text, errors the field errors.
 */
class ResponsProfile {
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
     * Any because the field errors come in varying shapes; Gson turns objects into maps and arrays
     * into lists, so check the type before casting.
     */
    @SerializedName("errors")
    @Expose
    var errors: Any? = null
}
