/*
 * Gson-mapped ingredient carrying its per-addon price and quantity (price_in_addon,
 * quantity_in_addon) along with restaurant, stock and units data. It has the same shape as
 * Ingredient__1, which reads the *_in_product keys instead.
 */
package com.velmerex.delivery.api.modelApi.responsedriverorder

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
     * Both addon fields are Int, so fractional JSON values fail to parse.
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

    /**
     * Status, stock and units are strings, so numeric JSON values are still read as their text.
     */
    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("status_name")
    @Expose
    var statusName: String? = null

    @SerializedName("stock")
    @Expose
    var stock: String? = null

    @SerializedName("units")
    @Expose
    var units: String? = null
}
