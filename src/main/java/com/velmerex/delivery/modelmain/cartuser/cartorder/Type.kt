package com.velmerex.delivery.modelmain.cartuser.cartorder

/**
 * A variant a product can be ordered as, as an id and name pair.
 */
data class Type(
    val id: Int,
    val name: String
)
