/*
 * Gson fills this envelope with a success flag, a message text and a Data payload; any key missing
 * from the JSON leaves its property null.
 */
package com.velmerex.delivery.api.modelApi.rateResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A courier's rating (GET api/customer/rating/driver/{driverId}).
 */
class RateResponse {

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

}
