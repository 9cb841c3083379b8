/*
 * The two properties take the strings under the JSON keys "1" and "2". Other keys are ignored.
 */
package com.velmerex.delivery.api.modelApi.responsesetting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TableTypes {
    @SerializedName("1")
    @Expose
    var `1`: String? = null

    @SerializedName("2")
    @Expose
    var `2`: String? = null
}
