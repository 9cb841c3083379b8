/*
 * Gson fills this with the integer under the "rating" key, or leaves it null when the key is
 * absent.
 */
package com.velmerex.delivery.api.modelApi.rateResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("rating")
    @Expose
    var rating: Int? = null

}
