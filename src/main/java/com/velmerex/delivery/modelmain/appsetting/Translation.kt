/*
 * Maps one key to its text value under a given locale.
 */
package com.velmerex.delivery.modelmain.appsetting

data class Translation(
    val key: String,
    val value: String,
    val locale: String
)
