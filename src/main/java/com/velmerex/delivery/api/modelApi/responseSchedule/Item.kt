/*
 * Gson fills each nullable property from one item's JSON; id and product_id are separate keys, and
 * logo and image_url are two separate strings. No total is stored: with price 4.5 and quantity 2,
 * a caller computes 9.0 itself.
 */
package com.velmerex.delivery.api.modelApi.responseSchedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One product of a recurring schedule and how many of it each delivery brings.
 */
class Item {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("product_id")
    @Expose
    var productId: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("price")
    @Expose
    var price: Double? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null

}
