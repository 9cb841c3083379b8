/*
 * Gson fills these nullable properties from the order's JSON; price is one Double beside the
 * Prices object in prices, and items is null, not empty, when absent.
 */
package com.velmerex.delivery.api.modelApi.responsecheckout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The order the checkout created.
 */
class Order {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("price")
    @Expose
    var price: Double? = null

    @SerializedName("prices")
    @Expose
    var prices: Prices? = null

    @SerializedName("items")
    @Expose
    var items: List<Item>? = null

}
