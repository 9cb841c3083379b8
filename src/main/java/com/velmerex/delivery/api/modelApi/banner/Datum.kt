package com.velmerex.delivery.api.modelApi.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One banner: the image address the home slider loads.
 */
class Datum {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * The image address the slider loads; null when absent.
     */
    @SerializedName("url")
    @Expose
    var url: String? = null
}
