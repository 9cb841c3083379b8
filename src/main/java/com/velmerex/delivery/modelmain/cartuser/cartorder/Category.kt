package com.velmerex.delivery.modelmain.cartuser.cartorder

/**
 * The group an addon belongs to, as an id and name pair.
 */
data class Category(
    val id: Int,
    val name: String
)
