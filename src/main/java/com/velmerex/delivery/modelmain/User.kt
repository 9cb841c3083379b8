package com.velmerex.delivery.modelmain

/**
 * A registered user as listed back to the app.
 */
data class User(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null
)
