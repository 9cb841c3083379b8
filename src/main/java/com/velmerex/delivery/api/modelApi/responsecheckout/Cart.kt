/*
 * Gson-mapped checkout cart: snake_case JSON keys land on camelCase properties, and a nested
 * restaurant object sits beside its restaurant_id.
 */
package com.velmerex.delivery.api.modelApi.responsecheckout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Cart {

    /**
     * Timestamps stay raw strings; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("customer_id")
    @Expose
    var customerId: Int? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("point")
    @Expose
    var point: Int? = null

    @SerializedName("restaurant")
    @Expose
    var restaurant: Restaurant? = null

    @SerializedName("restaurant_id")
    @Expose
    var restaurantId: Int? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    /**
     * Typed Any?, so Gson stores whatever JSON value arrives in its generic form.
     */
    @SerializedName("uuid")
    @Expose
    var uuid: Any? = null

}
