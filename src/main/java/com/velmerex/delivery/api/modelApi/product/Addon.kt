package com.velmerex.delivery.api.modelApi.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An addon a product can be ordered with; addons of one group are alternatives. isCart has no JSON
 * key: it marks the addon chosen for the cart.
 */
class Addon {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("price")
    @Expose
    var price: Double? = null

    @SerializedName("group_name")
    @Expose
    var groupName: String? = null

    /**
     * Local state, not from JSON; addons of a group are alternatives, so mark at most one per
     * group.
     */
    var isCart: Boolean = false

}
