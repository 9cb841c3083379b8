/*
 * Gson model for a routes response body holding Route and Check lists, an overview polyline kept
 * as a raw string with no decoding here, and notes.
 */
package com.velmerex.delivery.api.modelApi.responseRoutes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @Expose
    @SerializedName("routes")
    var routes: List<Route>? = null

    @Expose
    @SerializedName("checklist")
    var checklist: List<Check>? = null

    @Expose
    @SerializedName("overview_polyline")
    var overviewPolyline: String? = null

    @Expose
    @SerializedName("notes")
    var notes: String? = null

}
