/*
 * Envelope of the PayU checkout reply: success flag, message, errors and the PayUData payload
 * under "data".
 */
package com.velmerex.delivery.api.modelApi.responsecheckout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayuResponseCheckOut {

    @SerializedName("data")
    @Expose
    var data: PayUData? = null

    @SerializedName("errors")
    @Expose
    var errors: Any? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Nullable Boolean, so a missing key yields null rather than false.
     */
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

}
