/*
 * Gson model of the paging metadata in a schedule response; each number is a nullable Int, so a
 * missing key leaves null rather than 0, and links holds Link entries.
 */
package com.velmerex.delivery.api.modelApi.responseSchedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Meta {

    @Expose
    @SerializedName("current_page")
    var currentPage: Int? = null

    @Expose
    @SerializedName("from")
    var from: Int? = null

    @Expose
    @SerializedName("last_page")
    var lastPage: Int? = null

    @Expose
    @SerializedName("links")
    var links: List<Link>? = null

    @Expose
    @SerializedName("path")
    var path: String? = null

    @Expose
    @SerializedName("per_page")
    var perPage: Int? = null

    @Expose
    @SerializedName("to")
    var to: Int? = null

    @Expose
    @SerializedName("total")
    var total: Int? = null

}
