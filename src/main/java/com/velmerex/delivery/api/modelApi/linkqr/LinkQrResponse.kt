package com.velmerex.delivery.api.modelApi.linkqr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of the pay-by-credits link calls: the link in data.
 */
class LinkQrResponse {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * The link itself as a plain string, not an object.
     */
    @SerializedName("data")
    @Expose
    var data: String? = null
}
