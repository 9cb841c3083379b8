/*
 * Gson fills the success flag, message and Data payload; putting @Expose before @SerializedName,
 * unlike most envelopes here, has no effect on parsing.
 */
package com.velmerex.delivery.api.modelApi.responseRoutes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The courier's route and checklist of GET /api/driver/routes.
 */
class ResponseRoutes {

    @Expose
    @SerializedName("success")
    var success: Boolean? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var data: Data? = null

}
