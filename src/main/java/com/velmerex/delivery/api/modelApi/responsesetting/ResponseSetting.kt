package com.velmerex.delivery.api.modelApi.responsesetting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Settings envelope of GET /api/settings; the app caches it whole under the "setting" preference.
 */
class ResponseSetting {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Null when the body lacks data; check it before reading settings.
     */
    @SerializedName("data")
    @Expose
    var data: Data? = null
}
