/*
 * Gson-mapped customer attached to a driver order, with contact details, role and a nested list of
 * reviews.
 */
package com.velmerex.delivery.api.modelApi.responsedriverorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Customer {
    /**
     * Fields typed Any? accept any JSON shape; Gson fills them with strings, Double numbers, maps
     * or lists.
     */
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
     * An integer flag, not a Boolean, so a JSON true or false here fails to parse.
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

    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("reviews")
    @Expose
    var reviews: List<Review>? = null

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
