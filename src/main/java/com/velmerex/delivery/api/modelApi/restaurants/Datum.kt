/*
 * Gson fills only id and name from each restaurant entry; any other keys in the JSON are ignored.
 */
package com.velmerex.delivery.api.modelApi.restaurants

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One restaurant of GET /api/customer/restaurants.
 */
class Datum {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

}
