/*
 * Maps the "in_stock" and "out_of_stock" JSON keys to two nullable strings, which are null when a
 * key is absent.
 */
package com.velmerex.delivery.api.modelApi.responsesetting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IngredientStatuses {
    @SerializedName("in_stock")
    @Expose
    var inStock: String? = null

    @SerializedName("out_of_stock")
    @Expose
    var outOfStock: String? = null
}
