/*
 * Gson-mapped line item of a checkout order, linking order_id and product_id with price, quantity,
 * promotions and option lists. Every scalar field stays null when its key is missing.
 */
package com.velmerex.delivery.api.modelApi.responsecheckout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Item {

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("fixed_promotion")
    @Expose
    var fixedPromotion: Int? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("order_id")
    @Expose
    var orderId: Int? = null

    @SerializedName("percent_promotion")
    @Expose
    var percentPromotion: Int? = null

    /**
     * Int, so a fractional JSON number here makes Gson's parse fail rather than round.
     */
    @SerializedName("price")
    @Expose
    var price: Int? = null

    @SerializedName("product_id")
    @Expose
    var productId: Int? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("special")
    @Expose
    var special: Any? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    /**
     * These three lists start empty, so a reply without the key still yields an empty list;
     * elements are untyped, so Gson turns JSON objects into maps and numbers into Double.
     */
    @SerializedName("traits")
    @Expose
    var traits: List<Any> = mutableListOf()

    @SerializedName("exclude_ingredients")
    @Expose
    var excludeIngredients: List<Any> = mutableListOf()

    @SerializedName("addons")
    @Expose
    var addons: List<Any> = mutableListOf()

}
