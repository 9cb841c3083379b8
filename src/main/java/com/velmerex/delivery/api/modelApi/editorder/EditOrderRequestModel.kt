/*
 * One edit-order line pairing a product id with its quantity, under keys product_id and quantity.
 */
package com.velmerex.delivery.api.modelApi.editorder

import com.google.gson.annotations.SerializedName

data class EditOrderRequestModel(
    @SerializedName("product_id")
    val product_id: Int,
    @SerializedName("quantity")
    val quantity: Int
)
