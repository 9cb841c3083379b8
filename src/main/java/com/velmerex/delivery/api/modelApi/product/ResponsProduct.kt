package com.velmerex.delivery.api.modelApi.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Product list of GET /api/customer/products and the cart's recommendations; the app caches it
 * under "product".
 */
class ResponsProduct {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Null when absent; the same type serves the catalogue and the cart's recommendations.
     */
    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null
}
