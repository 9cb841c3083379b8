/*
 * Order entry as Gson reads it from JSON, nesting an Address, a customer, a list of Item and a
 * Prices breakdown beside the flat price. Properties come from their SerializedName keys. Absent
 * keys keep null, and items stays an empty list.
 */
package com.velmerex.delivery.api.modelApi.orderweek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Order {
    @SerializedName("address")
    @Expose
    var address: Address? = null

    @SerializedName("cashback_point")
    @Expose
    var cashbackPoint: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    /**
     * Typed as the Customer from the responsedriverorder package, not orderweek.Customer, so the
     * nested object is parsed against that class's fields.
     */
    @SerializedName("customer")
    @Expose
    var customer: com.velmerex.delivery.api.modelApi.responsedriverorder.Customer? = null

    @SerializedName("customer_id")
    @Expose
    var customerId: Int? = null

    @SerializedName("driver_id")
    @Expose
    var driverId: Int? = null

    /**
     * Both eta and eta_at are Any?, so Gson stores numbers as Double and strings as String, and
     * callers must check the type.
     */
    @SerializedName("eta")
    @Expose
    var eta: Any? = null

    @SerializedName("eta_at")
    @Expose
    var etaAt: Any? = null

    @SerializedName("fare_id")
    @Expose
    var fareId: Int? = null

    @SerializedName("guests")
    @Expose
    var guests: Any? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("is_paid")
    @Expose
    var isPaid: Int? = null

    @SerializedName("items")
    @Expose
    var items: List<Item> = ArrayList<Item>()

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("phone")
    @Expose
    var phone: Any? = null

    @SerializedName("price")
    @Expose
    var price: Double? = null

    @SerializedName("prices")
    @Expose
    var prices: Prices? = null

    @SerializedName("restaurant_id")
    @Expose
    var restaurantId: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("table")
    @Expose
    var table: Any? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null
}
