package com.velmerex.delivery.api.modelApi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Envelope of the calls whose answer carries no data: only whether it worked and the server's
 * text; errors holds field errors of any shape.
 */
class ResponsEmpety {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Any, since its shape varies; non-null means the request failed.
     */
    @SerializedName("errors")
    @Expose
    var errors: Any? = null
}
