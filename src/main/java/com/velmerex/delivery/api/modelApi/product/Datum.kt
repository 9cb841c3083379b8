/*
 * Gson maps the annotated fields from the catalogue JSON, each left null when its key is missing;
 * prices and VAT are parsed into Double. The last three fields start as false, 0 and null on every
 * parse, and only the code that shows the cart changes them.
 */
package com.velmerex.delivery.api.modelApi.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmerex.delivery.modelmain.cartuser.cartorder.Data

/**
 * One product of the catalogue. isCart, cartCount and cartSet have no JSON key: the product list
 * sets them from the cart it shows.
 */
class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("product_id")
    @Expose
    var productId: Int? = null

    @SerializedName("restaurant_id")
    @Expose
    var restaurantId: Int? = null

    @SerializedName("category_id")
    @Expose
    var categoryId: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("price")
    @Expose
    var price: Double? = null

    @SerializedName("sale_price")
    @Expose
    var sale_price: Double? = null

    @SerializedName("vat")
    @Expose
    var vat: Double? = null

    @SerializedName("vat_percent")
    @Expose
    var vatPercent: Double? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("addons")
    @Expose
    var addons: List<Addon>? = null

    var isCart: Boolean = false

    /**
     * Stays 0 for a product the shown cart does not hold.
     */
    var cartCount: Int = 0

    /**
     * The cart entry for this product, of the cartorder Data type; null while none is attached.
     */
    var cartSet: Data? = null

}
