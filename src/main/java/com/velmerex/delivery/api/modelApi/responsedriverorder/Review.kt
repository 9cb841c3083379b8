package com.velmerex.delivery.api.modelApi.responsedriverorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A courier's note about the customer, left when an order was delivered or not delivered.
 */
class Review {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("order_id")
    @Expose
    var orderId: Int? = null

    @SerializedName("feedback")
    @Expose
    var feedback: String? = null

    /**
     * A timestamp as text; nothing here parses it, so its format is whatever the server sends.
     */
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

}
