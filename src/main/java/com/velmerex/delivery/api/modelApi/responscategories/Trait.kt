package com.velmerex.delivery.api.modelApi.responscategories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A trait a category's products can be ordered with; carts refer to it by id.
 */
class Trait {

    /**
     * Boxed and nullable; a trait parsed without an id cannot be matched in a cart.
     */
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

}
