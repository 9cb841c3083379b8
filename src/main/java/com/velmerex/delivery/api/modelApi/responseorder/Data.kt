/*
 * Gson model for one order, filled from the JSON key named in each @SerializedName, so renaming a
 * Kotlin property is harmless but editing the string changes which key is read. Nested objects are
 * parsed into Address, Customer, Fare, Prices, Schedule and lists of Item and Payment, with
 * Schedule taken from the responseorders package. Every property is nullable and starts as null,
 * so a key absent from the response leaves it null.
 */
package com.velmerex.delivery.api.modelApi.responseorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmerex.delivery.api.modelApi.responseorders.Schedule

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

    @SerializedName("delivery_at")
    @Expose
    var deliveryAt: String? = null

    /**
     * Typed Any?, so Gson stores whatever the JSON holds here: null, a String, a Double for any
     * number, or a list or map for nested values, and callers must check the runtime type before
     * use.
     */
    @SerializedName("discount")
    @Expose
    var discount: Any? = null

    @SerializedName("distance")
    @Expose
    var distance: String? = null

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
    var driverRating: Int? = null

    @SerializedName("eta")
    @Expose
    var eta: String? = null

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
    var finishedAt: String? = null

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
     * An Int rather than a Boolean, so a JSON true or false in this key makes Gson fail instead of
     * converting it.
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
    var notes: String? = null

    @SerializedName("payments")
    @Expose
    var payments: List<Payment>? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    /**
     * Double keeps fractional amounts, and an integer in the JSON still parses, e.g. 12 becomes
     * 12.0.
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

    @SerializedName("route_date")
    @Expose
    var routeDate: String? = null

    @SerializedName("route_order")
    @Expose
    var routeOrder: Any? = null

    @SerializedName("schedule")
    @Expose
    var schedule: Schedule? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

}
/**
 * Separate top-level class in this package that reads the same three keys as the Prices class in
 * responseorders; Data.prices resolves to this one.
 */
class Prices {

    @SerializedName("delivery")
    @Expose
    var delivery: Double? = null

    @SerializedName("discount")
    @Expose
    var discount: Double? = null

    @SerializedName("sub_total")
    @Expose
    var subTotal: Double? = null

}
