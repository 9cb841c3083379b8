package com.velmerex.delivery.api.modelApi.responseorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Page links of a paginated list; a link is null where there is no such page.
 */
class Links {

    @SerializedName("first")
    @Expose
    var first: String? = null

    @SerializedName("last")
    @Expose
    var last: String? = null

    @SerializedName("prev")
    @Expose
    var prev: String? = null

    /**
     * Null when there is no next page; nothing here parses page numbers from the links.
     */
    @SerializedName("next")
    @Expose
    var next: String? = null

}
