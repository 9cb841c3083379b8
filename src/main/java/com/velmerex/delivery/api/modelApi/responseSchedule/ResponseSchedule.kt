/*
 * Root Gson model for the schedule response: top-level links, a page of this package's Datum
 * entries, and Meta.
 */
package com.velmerex.delivery.api.modelApi.responseSchedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseSchedule {
    @Expose
    @SerializedName("links")
    var links: Links? = null

    @Expose
    @SerializedName("data")
    var data: List<Datum>? = null

    @Expose
    @SerializedName("meta")
    var meta: Meta? = null
}
