/*
 * Ingredient entry read by Gson, differing from Ingredient__1 in its price_in_addon and
 * quantity_in_addon keys. Absent keys leave properties null.
 */
package com.velmerex.delivery.api.modelApi.orderweek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Ingredient {
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("image")
    @Expose
    var image: Any? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Gson reads this into an Int, so a fractional JSON number fails parsing.
     */
    @SerializedName("price_in_addon")
    @Expose
    var priceInAddon: Int? = null

    @SerializedName("quantity_in_addon")
    @Expose
    var quantityInAddon: Int? = null

    @SerializedName("restaurant_id")
    @Expose
    var restaurantId: Int? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("status_name")
    @Expose
    var statusName: String? = null

    /**
     * Stock arrives as a string and is not converted to a number here.
     */
    @SerializedName("stock")
    @Expose
    var stock: String? = null

    @SerializedName("units")
    @Expose
    var units: String? = null
}
