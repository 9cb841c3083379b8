/*
 * Every property is a nullable var, so both Gson and an instance built by hand can leave any of
 * them unset without failing.
 */
package com.velmerex.delivery.api.modelApi.responseorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The product of an order line; the order editor fills one from a catalogue product.
 */
class Product {

    /**
     * id and product_id come from separate keys and nothing here links them, so code matching
     * catalogue entries has to pick the right one.
     */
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

    /**
     * price, real_price, sale_price, vat and vat_percent are all Doubles, so summing them can pick
     * up binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("price")
    @Expose
    var price: Double? = null

    @SerializedName("real_price")
    @Expose
    var realPrice: Double? = null

    @SerializedName("sale_price")
    @Expose
    var salePrice: Double? = null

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

}
