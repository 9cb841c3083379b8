package com.velmerex.delivery.api.modelApi.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One saved delivery address. string is the full address line; coordinates arrive as text, as
 * AddressAdd sends them. isActive marks the address orders go to (the list changes it locally).
 */
class Datum {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * The JSON key has a leading underscore; the list flips this locally to mark the chosen
     * address.
     */
    @SerializedName("_active")
    @Expose
    var isActive: Boolean? = null

    @SerializedName("string")
    @Expose
    var string: String? = null

    /**
     * Coordinates arrive as text, like longitude, so they must be parsed before use.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: String? = null

    @SerializedName("longitude")
    @Expose
    var longitude: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("street")
    @Expose
    var street: String? = null

    @SerializedName("building")
    @Expose
    var building: String? = null

    @SerializedName("floor")
    @Expose
    var floor: String? = null

    @SerializedName("flatOffice")
    @Expose
    var flatOffice: String? = null

    @SerializedName("home_or_office")
    @Expose
    var homeOrOffice: String? = null
}
