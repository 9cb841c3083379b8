/*
 * Pairs a numeric id with an allergen name; the generated equality compares both fields.
 */
package com.velmerex.delivery.modelmain.cartuser.cartorder

data class Allergen(
    val id: Int,
    val name: String
)
