package com.velmerex.delivery.api.modelApi.editorder

import com.google.gson.annotations.SerializedName

/**
 * Serialized under the key items, so renaming itemLists does not change the request body.
 */
data class EditOrderRequestAction(
    @SerializedName("items")
    val itemLists: List<EditOrderRequestModel>
)
