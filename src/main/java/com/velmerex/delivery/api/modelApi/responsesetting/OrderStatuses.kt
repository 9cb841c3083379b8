/*
 * Parses a JSON object whose keys are the strings "1" through "6" into six nullable string
 * properties with matching backticked names. Gson skips any other key, and a missing key leaves
 * its property null.
 */
package com.velmerex.delivery.api.modelApi.responsesetting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderStatuses {
    @SerializedName("1")
    @Expose
    var `1`: String? = null

    @SerializedName("2")
    @Expose
    var `2`: String? = null

    @SerializedName("3")
    @Expose
    var `3`: String? = null

    @SerializedName("4")
    @Expose
    var `4`: String? = null

    @SerializedName("5")
    @Expose
    var `5`: String? = null

    @SerializedName("6")
    @Expose
    var `6`: String? = null
}
