package com.velmerex.delivery.api.modelApi.responsecheckout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of POST /api/customer/cart/checkout; errors holds field errors of any shape.
 */
class ResponseCheckOut {

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    /**
     * Any because the shape varies; check the runtime type before casting, since Gson yields maps
     * or lists.
     */
    @SerializedName("errors")
    @Expose
    var errors: Any? = null

}
