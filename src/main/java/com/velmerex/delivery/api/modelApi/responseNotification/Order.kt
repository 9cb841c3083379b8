/*
 * Gson model of the order nested in a notification Datum, carrying address, payment, timing,
 * driver and price details, with Address and Prices parsed as nested objects. Every field is
 * nullable and defaults to null, so readers must handle missing keys. Many fields are typed Any?,
 * which makes Gson keep their raw JSON form instead of checking a type.
 */
package com.velmerex.delivery.api.modelApi.responseNotification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Order {

    @Expose
    @SerializedName("address")
    var address: Address? = null

    @Expose
    @SerializedName("type")
    var type: Int? = null

    @Expose
    @SerializedName("is_paid")
    var isPaid: Int? = null

    /**
     * Any? fields such as this one receive a Double for a JSON number, a String for text, a map
     * for an object, or null.
     */
    @Expose
    @SerializedName("deposit_fee")
    var depositFee: Any? = null

    @Expose
    @SerializedName("items_str")
    var itemsStr: String? = null

    @Expose
    @SerializedName("floor")
    var floor: String? = null

    /**
     * This JSON key is camelCase, unlike the snake_case keys around it, and must match the
     * response exactly.
     */
    @Expose
    @SerializedName("flatOffice")
    var flatOffice: Any? = null

    @Expose
    @SerializedName("phone")
    var phone: Any? = null

    @Expose
    @SerializedName("eta")
    var eta: Any? = null

    @Expose
    @SerializedName("delivery_at")
    var deliveryAt: Any? = null

    @Expose
    @SerializedName("finished_at")
    var finishedAt: Any? = null

    @Expose
    @SerializedName("eta_at")
    var etaAt: Any? = null


    @Expose
    @SerializedName("non_contact")
    var nonContact: Int? = null

    @Expose
    @SerializedName("notes")
    var notes: String? = null

    @Expose
    @SerializedName("route_order")
    var routeOrder: Any? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("restaurant_ids")
    var restaurantIds: Int? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("building")
    var building: String? = null

    /**
     * Double, so a fractional price parses, whereas the Int fields here fail on a fractional JSON
     * number.
     */
    @Expose
    @SerializedName("price")
    var price: Double? = null

    @Expose
    @SerializedName("distance")
    var distance: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("customer_id")
    var customerId: Int? = null

    @Expose
    @SerializedName("driver_id")
    var driverId: Any? = null

    @Expose
    @SerializedName("fare_id")
    var fareId: Int? = null

    @Expose
    @SerializedName("prices")
    var prices: Prices? = null

    @Expose
    @SerializedName("manager_phone")
    var managerPhone: String? = null

    @Expose
    @SerializedName("driver_name")
    var driverName: Any? = null
    @Expose
    @SerializedName("driver_rating")
    var driverRating: Any? = null
    @Expose
    @SerializedName("driver_phone")
    var driverPhone: Any? = null
}
