package com.velmerex.delivery.api.modelApi.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Address list of GET /api/customer/addresses; the app caches it whole under the "address"
 * preference.
 */
class ResponsAddress {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Null when the answer carries no data.
     */
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
}
