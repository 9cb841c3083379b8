package com.velmerex.delivery.api.modelApi.responsedriverorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The product of an order line, with the ingredients it is made of.
 */
class Product {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("price")
    @Expose
    var price: Double? = null

    /**
     * A logo path or link as sent; it may be null.
     */
    @SerializedName("logo")
    @Expose
    var logo: String? = null

    /**
     * Null when the JSON has no ingredients key, rather than an empty list.
     */
    @SerializedName("ingredients")
    @Expose
    var ingredients: List<Ingredient__1>? = null

}
