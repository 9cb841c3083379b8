package com.velmerex.delivery.api.modelApi.responseNextOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The delivery fare applied to the next order.
 */
class Fare {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * A Double, so sums of fares can pick up binary rounding; round before display.
     */
    @SerializedName("price")
    @Expose
    var price: Double? = null

}
