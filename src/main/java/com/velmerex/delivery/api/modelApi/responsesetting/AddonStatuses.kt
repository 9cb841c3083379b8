/*
 * Maps the "active" and "inactive" JSON keys to two nullable strings; a missing key leaves null.
 */
package com.velmerex.delivery.api.modelApi.responsesetting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddonStatuses {
    @SerializedName("active")
    @Expose
    var active: String? = null

    @SerializedName("inactive")
    @Expose
    var inactive: String? = null
}
