/*
 * Gson model for one notification entry: its own message, ids and read state plus a nested Order;
 * fields stay null when their keys are absent.
 */
package com.velmerex.delivery.api.modelApi.responseNotification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Datum {

    /**
     * Typed Any?, so Gson stores whatever JSON shape arrives here: a map, a list, a string or a
     * Double.
     */
    @Expose
    @SerializedName("changes")
    var changes: Any? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("is_read")
    var isRead: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("model_id")
    var modelId: Int? = null

    @Expose
    @SerializedName("model_type")
    var modelType: String? = null

    @Expose
    @SerializedName("order")
    var order: Order? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

}
