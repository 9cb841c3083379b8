package com.velmerex.delivery.api.modelApi.responsesetting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One translated text: the key the screens look up, its text, and the locale it belongs to.
 * locale is read as a plain String when the app lists the locales the settings carry.
 */
class Translation {
    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    /**
     * Non-null with a default so it reads as a plain String; an absent key keeps the default.
     */
    @SerializedName("locale")
    @Expose
    var locale: String = ""
}
