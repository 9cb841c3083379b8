package com.velmerex.delivery.api.modelApi.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One saved card; isDefault is a 0/1 flag (the list moves it locally when a card is picked).
 */
class Datum {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("brand")
    @Expose
    var brand: String? = null

    @SerializedName("last_four")
    @Expose
    var lastFour: String? = null

    /**
     * 1 marks the default card; compare with 1, as it is not a Boolean.
     */
    @SerializedName("is_default")
    @Expose
    var isDefault: Int? = null
}
