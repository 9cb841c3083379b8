package com.velmerex.delivery.api.modelApi.responseRoutes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmerex.delivery.api.modelApi.responsedriverorder.Datum

/**
 * One stop of the courier's route: its place in the route, the order's status, where it is
 * (coordinates as text) and the order delivered there.
 */
class Route {

    @Expose
    @SerializedName("id")
    var id: Int? = null

    /**
     * The stop's position in the route, kept separate from its id.
     */
    @Expose
    @SerializedName("route_order")
    var routeOrder: Int? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("latitude")
    var latitude: String? = null

    @Expose
    @SerializedName("longitude")
    var longitude: String? = null

    /**
     * Reuses the courier order model, so a change there changes how stops parse.
     */
    @Expose
    @SerializedName("order")
    var order: Datum? = null

}
