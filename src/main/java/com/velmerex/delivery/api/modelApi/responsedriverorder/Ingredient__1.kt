/*
 * Same shape as Ingredient, but read from the price_in_product and quantity_in_product keys, so
 * each class matches one JSON key set.
 */
package com.velmerex.delivery.api.modelApi.responsedriverorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Ingredient__1 {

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
     * Typed Any? while quantityInProduct is Int, so a price may arrive as a number, a string or
     * null; a number comes back as Double.
     */
    @SerializedName("price_in_product")
    @Expose
    var priceInProduct: Any? = null

    @SerializedName("quantity_in_product")
    @Expose
    var quantityInProduct: Int? = null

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
     * Stock and units are kept as text, numeric values included.
     */
    @SerializedName("stock")
    @Expose
    var stock: String? = null

    @SerializedName("units")
    @Expose
    var units: String? = null

}
