package com.velmerex.delivery.api.modelApi.responseRoutes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One checklist entry of the courier's shift; name is the key the update call sends back, and
 * checked is changed locally when the courier ticks it.
 */
class Check {

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    /**
     * Null when the key is absent, which differs from false; compare with == true.
     */
    @Expose
    @SerializedName("checked")
    var checked: Boolean? = null

}
