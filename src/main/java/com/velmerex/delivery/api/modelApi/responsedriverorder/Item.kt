package com.velmerex.delivery.api.modelApi.responsedriverorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One line of an order as the courier sees it: the product and how many.
 */
class Item {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * Points back to the order this line belongs to.
     */
    @SerializedName("order_id")
    @Expose
    var orderId: Int? = null

    @SerializedName("product_id")
    @Expose
    var productId: Int? = null

    /**
     * Nullable; handle a missing quantity explicitly rather than reading it as zero.
     */
    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("price")
    @Expose
    var price: Double? = null

    @SerializedName("product")
    @Expose
    var product: Product? = null

}
