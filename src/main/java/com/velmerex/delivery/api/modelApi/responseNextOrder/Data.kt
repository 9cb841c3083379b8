/*
 * Models one order as Gson reads it from JSON. It nests Address, Customer, Fare and Prices objects
 * from this package and a list of Item objects from responsedriverorder. Scalar fields hold ids,
 * status, times and contact details. Many fields are typed Any, so Gson picks each one's runtime
 * type from the JSON token itself.
 */
package com.velmerex.delivery.api.modelApi.responseNextOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmerex.delivery.api.modelApi.responsedriverorder.Item

class Data {

    @SerializedName("address")
    @Expose
    var address: Address? = null
    @SerializedName("building")
    @Expose
    var building: String? = null
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    @SerializedName("customer")
    @Expose
    var customer: Customer? = null
    @SerializedName("customer_id")
    @Expose
    var customerId: Int? = null
    /**
     * Like every Any field here, a JSON number arrives as a Double, a string as a String and an
     * object as a Gson map, while JSON null stays null; readers must type-check before casting.
     */
    @SerializedName("delivery_at")
    @Expose
    var deliveryAt: Any? = null
    @SerializedName("deposit_fee")
    @Expose
    var depositFee: Any? = null
    @SerializedName("discount")
    @Expose
    var discount: Any? = null
    @SerializedName("distance")
    @Expose
    var distance: Any? = null
    @SerializedName("driver")
    @Expose
    var driver: Any? = null
    @SerializedName("driver_id")
    @Expose
    var driverId: Any? = null
    @SerializedName("driver_name")
    @Expose
    var driverName: Any? = null
    @SerializedName("driver_phone")
    @Expose
    var driverPhone: Any? = null
    @SerializedName("driver_rating")
    @Expose
    var driverRating: Any? = null
    @SerializedName("eta")
    @Expose
    var eta: Any? = null
    @SerializedName("eta_at")
    @Expose
    var etaAt: Any? = null
    @SerializedName("fare")
    @Expose
    var fare: Fare? = null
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
    /**
     * Gson parses "is_paid" as a number, not a boolean, so code reading it compares it with a
     * value rather than testing it as true or false.
     */
    @SerializedName("is_paid")
    @Expose
    var isPaid: Int? = null
    @SerializedName("items")
    @Expose
    var items: List<Item>? = null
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
    var notes: Any? = null
    /**
     * The element type is Any, so each payment object becomes a Gson map rather than an instance
     * of a typed class.
     */
    @SerializedName("payments")
    @Expose
    var payments: List<Any>? = null
    @SerializedName("phone")
    @Expose
    var phone: Any? = null
    /**
     * A single total kept apart from the Prices breakdown below; nothing in this class ties the
     * two together.
     */
    @SerializedName("price")
    @Expose
    var price: Double? = null
    @SerializedName("prices")
    @Expose
    var prices: Prices? = null
    @SerializedName("restaurant_ids")
    @Expose
    var restaurantIds: Int? = null
    @SerializedName("route_order")
    @Expose
    var routeOrder: Any? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null
    @SerializedName("type")
    @Expose
    var type: Int? = null

}
