/*
 * Customer record that Gson fills from JSON through the no-arg constructor, each key setting its
 * nullable property and absent keys staying null. @Expose only matters when the Gson instance
 * excludes fields without it.
 */
package com.velmerex.delivery.api.modelApi.orderweek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Customer {
    @SerializedName("birthday")
    @Expose
    var birthday: Any? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * Kept as the raw integer from is_subscriber, with nothing here mapping it to a boolean.
     */
    @SerializedName("is_subscriber")
    @Expose
    var isSubscriber: Int? = null

    @SerializedName("language")
    @Expose
    var language: Any? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("phone")
    @Expose
    var phone: Any? = null

    @SerializedName("photo")
    @Expose
    var photo: Any? = null

    @SerializedName("role")
    @Expose
    var role: Int? = null

    @SerializedName("role_name")
    @Expose
    var roleName: String? = null

    @SerializedName("vat")
    @Expose
    var vat: Any? = null
}
