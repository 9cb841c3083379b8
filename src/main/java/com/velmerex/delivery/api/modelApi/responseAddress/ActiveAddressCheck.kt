/*
 * Carries a message string and an "ok" flag from the JSON; both stay null if their keys are
 * absent.
 */
package com.velmerex.delivery.api.modelApi.responseAddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ActiveAddressCheck {

    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("ok")
    @Expose
    var ok: Boolean? = null

}
