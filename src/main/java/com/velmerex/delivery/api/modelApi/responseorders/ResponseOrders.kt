/*
 * Top-level Gson model for the orders list response: data holds the Datum entries, meta their
 * paging counts, and links is parsed into Links.
 */
package com.velmerex.delivery.api.modelApi.responseorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseOrders {

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("links")
    @Expose
    var links: Links? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

}
