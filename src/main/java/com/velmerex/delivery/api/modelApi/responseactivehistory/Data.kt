/*
 * Gson reads the "days" array into this list; when the key is absent the empty default stays.
 */
package com.velmerex.delivery.api.modelApi.responseactivehistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("days")
    @Expose
    var days: MutableList<Int> = mutableListOf()
}
