package com.velmerex.delivery.api.modelApi.responsecheckout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The checked-out order. redirectUri is set when the payment needs a 3-D Secure step; status
 * carries the payment provider's status code otherwise.
 */
class Data {

    /**
     * The order id is text here while Order.id is a number; convert before comparing the two.
     */
    @SerializedName("order_id")
    @Expose
    var orderId: String? = null

    @SerializedName("order")
    @Expose
    var order: Order? = null

    @SerializedName("cart")
    @Expose
    var cart: Cart? = null

    /**
     * When null, the payment outcome is read from status instead.
     */
    @SerializedName("redirectUri")
    @Expose
    var redirectUri: String? = null

    @SerializedName("status")
    @Expose
    var status: Status? = null

}
