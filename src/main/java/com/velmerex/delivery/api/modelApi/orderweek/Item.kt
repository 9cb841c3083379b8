package com.velmerex.delivery.api.modelApi.orderweek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One line of an order in a payment week.
 */
class Item {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("product_id")
    @Expose
    var productId: Int? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    /**
     * A Double, so sums can carry binary rounding, e.g. 0.1 + 0.2 != 0.3.
     */
    @SerializedName("price")
    @Expose
    var price: Double? = null
}
