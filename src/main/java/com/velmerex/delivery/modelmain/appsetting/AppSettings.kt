/*
 * Holds a settings response: a success flag, its Data payload and a message.
 */
package com.velmerex.delivery.modelmain.appsetting

data class AppSettings(
    val success: Boolean,
    val data: Data,
    val message: String
)
