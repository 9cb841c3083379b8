/*
 * Reads a JSON object keyed "1" to "3" into backticked properties of the same names. Gson drops
 * any key outside that range.
 */
package com.velmerex.delivery.api.modelApi.responsesetting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderItemStatuses {
    @SerializedName("1")
    @Expose
    var `1`: String? = null

    @SerializedName("2")
    @Expose
    var `2`: String? = null

    @SerializedName("3")
    @Expose
    var `3`: String? = null
}
