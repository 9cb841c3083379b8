/*
 * id, string, building, floor and flatOffice are read from the keys named in their annotations,
 * and a key the answer lacks leaves its field null.
 */
package com.velmerex.delivery.api.modelApi.orderweek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Delivery address of an order in a payment week.
 */
class Address {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("string")
    @Expose
    var string: String? = null

    @SerializedName("building")
    @Expose
    var building: String? = null

    @SerializedName("floor")
    @Expose
    var floor: String? = null

    @SerializedName("flatOffice")
    @Expose
    var flatOffice: String? = null
}
