/*
 * Gson-mapped order as seen by a driver: address, customer, line items, prices and schedule, plus
 * route data and status codes. Prices and Schedule come from the responseorders package, not from
 * responsecheckout. Two properties, km and timeCancel, carry no annotations, unlike every other
 * field.
 */
package com.velmerex.delivery.api.modelApi.responsedriverorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmerex.delivery.api.modelApi.responseorders.Prices
import com.velmerex.delivery.api.modelApi.responseorders.Schedule

class Datum {

    @SerializedName("address")
    @Expose
    var address: Address? = null

    @SerializedName("confirmed_by_customer")
    @Expose
    var confirmedByCustomer: Int? = null

    @SerializedName("contact_phone")
    @Expose
    var contactPhone: String? = null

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
     * Untyped like the other Any? fields, so its JSON value arrives in Gson's generic form, for
     * example a number as Double.
     */
    @SerializedName("distance")
    @Expose
    var distance: Any? = null

    @SerializedName("driver_id")
    @Expose
    var driverId: Int? = null

    @SerializedName("eta")
    @Expose
    var eta: Any? = null

    @SerializedName("eta_at")
    @Expose
    var etaAt: Any? = null

    @SerializedName("fare_id")
    @Expose
    var fareId: Int? = null

    @SerializedName("finished_at")
    @Expose
    var finishedAt: String? = null

    @SerializedName("guests")
    @Expose
    var guests: Any? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("is_paid")
    @Expose
    var isPaid: Int? = null

    /**
     * Starts empty, so a reply without "items" still gives an iterable list.
     */
    @SerializedName("items")
    @Expose
    var items: MutableList<Item> = mutableListOf()

    var km: Double? = null

    @SerializedName("manager_phone")
    @Expose
    var managerPhone: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("payment_method")
    @Expose
    var paymentMethod: Int? = null

    @SerializedName("phone")
    @Expose
    var phone: Any? = null

    @SerializedName("point")
    @Expose
    var point: Any? = null

    @SerializedName("price")
    @Expose
    var price: Double? = null

    @SerializedName("prices")
    @Expose
    var prices: Prices? = null

    /**
     * Typed as a list despite the singular key, so Gson expects a JSON array here and a bare
     * number fails to parse.
     */
    @SerializedName("restaurant_id")
    @Expose
    var restaurantId: List<Int>? = null

    @SerializedName("route_date")
    @Expose
    var routeDate: String? = null

    @SerializedName("route_order")
    @Expose
    var routeOrder: Int? = null

    @SerializedName("schedule")
    @Expose
    var schedule: Schedule? = null

    @SerializedName("source")
    @Expose
    var source: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("table")
    @Expose
    var table: Any? = null

    /**
     * Unannotated like km, so the same Gson rules apply; null by default.
     */
    var timeCancel: Long? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

}
