/*
 * Gson fills success, message and data from the keys their annotations name, leaving null for any
 * key the answer lacks.
 */
package com.velmerex.delivery.api.modelApi.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Banner list of GET /api/banners/show/.
 */
class ResponseBanner {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
}
