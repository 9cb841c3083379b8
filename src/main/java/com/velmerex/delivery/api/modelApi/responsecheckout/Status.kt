/*
 * Wraps one status code, read from "statusCode" as a string.
 */
package com.velmerex.delivery.api.modelApi.responsecheckout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Status {

    @SerializedName("statusCode")
    @Expose
    var statusCode: String? = null

}
