/*
 * The backticked property names `1` and `2` mirror the numeric JSON keys, and Gson ignores any
 * other key.
 */
package com.velmerex.delivery.api.modelApi.responsesetting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiscountTypes {
    @SerializedName("1")
    @Expose
    var `1`: String? = null

    @SerializedName("2")
    @Expose
    var `2`: String? = null
}
