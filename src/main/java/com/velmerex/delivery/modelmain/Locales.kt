package com.velmerex.delivery.modelmain

/**
 * The locales the settings' translations cover, cached under the "locales" preference.
 */
data class Locales(
    val listLoc: List<String>
)
