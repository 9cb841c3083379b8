/*
 * Gson fills these nullable properties from the address JSON of a courier's order; a missing or
 * null key leaves its property null.
 */
package com.velmerex.delivery.api.modelApi.responsedriverorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Delivery address of a courier's order; coordinates arrive as text.
 */
class Address {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("string")
    @Expose
    var string: String? = null

    @SerializedName("latitude")
    @Expose
    var latitude: String? = null

    @SerializedName("longitude")
    @Expose
    var longitude: String? = null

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
