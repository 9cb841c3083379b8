package com.velmerex.delivery.api.modelApi.responseFqa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One FAQ entry: the question (title) and its answer (description).
 */
class Data {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Null when the entry has no description key; nothing here fills in a default.
     */
    @SerializedName("description")
    @Expose
    var description: String? = null

}
