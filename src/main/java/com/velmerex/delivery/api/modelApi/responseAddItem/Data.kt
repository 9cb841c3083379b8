/*
 * Wraps the JSON "order" object, which Gson parses into the Datum type imported from the
 * responsedriverorder package.
 */
package com.velmerex.delivery.api.modelApi.responseAddItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmerex.delivery.api.modelApi.responsedriverorder.Datum

class Data {

    @SerializedName("order")
    @Expose
    var order: Datum? = null
}
