package com.velmerex.delivery.modelmain

/**
 * Body of POST /api/customer/login and /api/driver/login.
 */
data class UserLoginEmail(
    val email: String,
    val password: String
)
