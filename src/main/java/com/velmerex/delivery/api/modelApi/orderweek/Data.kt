/*
 * Week summary filled by Gson with amount, distance, label, a Week and the orders list, which
 * stays empty rather than null when the key is absent.
 */
package com.velmerex.delivery.api.modelApi.orderweek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("amount")
    @Expose
    var amount: Double? = null

    @SerializedName("distance")
    @Expose
    var distance: Int? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("orders")
    @Expose
    var orders: List<Order> = ArrayList<Order>()

    @SerializedName("week")
    @Expose
    var week: Week? = null
}
