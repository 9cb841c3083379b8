package com.velmerex.delivery.api.modelApi.checkout

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/customer/cart/new-checkout (card payment through PayU).
 */
data class PayURequest(
    @SerializedName("address_id")
    val addressId: Int?,
    @SerializedName("notes")
    val notes: String?
)
