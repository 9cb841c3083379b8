package com.velmerex.delivery.api.modelApi.responsesetting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A language the back end offers; id is what PUT /api/profile/set-language takes, code is the
 * locale (e.g. "pl", "en").
 */
class Language {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Locale code text as sent; nothing here normalises its case.
     */
    @SerializedName("code")
    @Expose
    var code: String? = null
}
