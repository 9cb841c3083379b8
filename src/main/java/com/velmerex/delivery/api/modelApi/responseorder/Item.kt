package com.velmerex.delivery.api.modelApi.responseorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One line of a client order. The order editor also builds lines itself (a picked product starts
 * at quantity 1), so every field has a default.
 */
data class Item(
    @SerializedName("id")
    @Expose
    val id: Int? = null,
    @SerializedName("product")
    @Expose
    val product: Product? = null,
    @SerializedName("price")
    @Expose
    val price: Double? = null,
    @SerializedName("quantity")
    @Expose
    val quantity: Int? = null,
    @SerializedName("created_at")
    @Expose
    val createdAt: String? = null,
    @SerializedName("status")
    @Expose
    val status: Int? = null,
    @SerializedName("logo")
    @Expose
    val logo: String? = null
)
