/*
 * Gson fills id, name, email and phone from the customer JSON; each is nullable, so a reader has
 * to allow a missing phone or e-mail.
 */
package com.velmerex.delivery.api.modelApi.responseorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The client who placed the order.
 */
class Customer {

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

}
