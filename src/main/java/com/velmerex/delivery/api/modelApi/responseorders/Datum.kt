/*
 * Gson model for one entry in the order list held by ResponseOrders.data. It reads most of the
 * same snake_case keys as the single-order Data class, but it has no customer, fare, items or
 * payments, and some types differ: delivery_at and finished_at are Any?, and route_order is Int?.
 * Two members do not come from JSON: a flag and a date derived from route_date.
 */
package com.velmerex.delivery.api.modelApi.responseorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmerex.delivery.utils.Helper
import java.util.Date

class Datum {

    @SerializedName("address")
    @Expose
    var address: Address? = null

    @SerializedName("building")
    @Expose
    var building: String? = null

    @SerializedName("confirmed_by_customer")
    @Expose
    var confirmedByCustomer: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("customer_id")
    @Expose
    var customerId: Int? = null

    /**
     * Any? lets Gson accept null, a string or a number here without failing, so the runtime type
     * must be checked before use.
     */
    @SerializedName("delivery_at")
    @Expose
    var deliveryAt: Any? = null

    @SerializedName("distance")
    @Expose
    var distance: String? = null

    @SerializedName("driver_id")
    @Expose
    var driverId: Int? = null

    @SerializedName("driver_name")
    @Expose
    var driverName: String? = null

    @SerializedName("driver_phone")
    @Expose
    var driverPhone: String? = null

    @SerializedName("driver_rating")
    @Expose
    var driverRating: Any? = null

    @SerializedName("eta")
    @Expose
    var eta: String? = null

    @SerializedName("eta_at")
    @Expose
    var etaAt: Any? = null

    @SerializedName("fare_id")
    @Expose
    var fareId: Int? = null

    @SerializedName("finished_at")
    @Expose
    var finishedAt: Any? = null

    @SerializedName("flatOffice")
    @Expose
    var flatOffice: String? = null

    @SerializedName("floor")
    @Expose
    var floor: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("is_paid")
    @Expose
    var isPaid: Int? = null

    @SerializedName("items_str")
    @Expose
    var itemsStr: String? = null

    @SerializedName("manager_phone")
    @Expose
    var managerPhone: String? = null

    @SerializedName("non_contact")
    @Expose
    var nonContact: Int? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("price")
    @Expose
    var price: Double? = null

    @SerializedName("prices")
    @Expose
    var prices: Prices? = null

    @SerializedName("restaurant_ids")
    @Expose
    var restaurantIds: Int? = null

    @SerializedName("route_date")
    @Expose
    var routeDate: String? = null

    /**
     * Int here, unlike Any? in Data, so a fractional or text value in route_order makes Gson
     * throw.
     */
    @SerializedName("route_order")
    @Expose
    var routeOrder: Int? = null

    @SerializedName("schedule")
    @Expose
    var schedule: Schedule? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    var isUpcoming: Boolean = false

    /**
     * Recomputed by Helper.getRouteDate on every read, even when routeDate is null; with no
     * backing field, Gson neither fills it nor writes it.
     */
    val formattedRouteDate: Date?
        get() {
            return Helper.getRouteDate(routeDate)
        }

}
