package com.velmerex.delivery.api.modelApi.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmerex.delivery.api.modelApi.responsesetting.Language

/**
 * The signed-in user. language is null until the user has chosen one; driverLocation is set for
 * couriers only. phone is overwritten locally after a confirmed phone change.
 */
class Data {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("manager_phone")
    @Expose
    var managerPhone: String? = null

    @SerializedName("gcp_key")
    @Expose
    var gcpKey: String? = null

    /**
     * Null until the user chooses a language, so check before reading it.
     */
    @SerializedName("language")
    @Expose
    var language: Language? = null

    /**
     * Set for couriers only, so null for every other user.
     */
    @SerializedName("driver_location")
    @Expose
    var driverLocation: DriverLocation? = null
}
