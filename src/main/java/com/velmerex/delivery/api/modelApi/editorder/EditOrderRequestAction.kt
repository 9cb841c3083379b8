package com.velmerex.delivery.api.modelApi.editorder

import com.google.gson.annotations.SerializedName

/**
 * Serialized under the key items, so renaming order_items does not change the request body.
 */
data class EditOrderRequestAction(
    @SerializedName("items")
    val order_items: List<EditOrderRequestModel>
)
