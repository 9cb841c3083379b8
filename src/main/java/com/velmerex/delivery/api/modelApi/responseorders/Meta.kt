/*
 * Paging block of an orders response, stored in ResponseOrders.meta. Gson fills each property from
 * its snake_case key, e.g. current_page into currentPage, and turns links into a list of Link
 * objects; missing keys stay null.
 */
package com.velmerex.delivery.api.modelApi.responseorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Meta {

    @SerializedName("current_page")
    @Expose
    var currentPage: Int? = null

    @SerializedName("from")
    @Expose
    var from: Int? = null

    @SerializedName("last_page")
    @Expose
    var lastPage: Int? = null

    @SerializedName("links")
    @Expose
    var links: List<Link>? = null

    @SerializedName("path")
    @Expose
    var path: String? = null

    @SerializedName("per_page")
    @Expose
    var perPage: Int? = null

    @SerializedName("to")
    @Expose
    var to: Int? = null

    @SerializedName("total")
    @Expose
    var total: Int? = null

}
