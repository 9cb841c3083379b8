/*
 * Describes one ingredient, with stock and status kept as strings and an optional image of any
 * type.
 */
package com.velmerex.delivery.modelmain.cartuser.cartorder

data class Ingredient(
    val id: Int,
    val restaurantId: Int,
    val name: String,
    val units: String,
    val stock: String,
    val status: String,
    val status_name: String,
    val image: Any?,
    val quantity_in_addon: Int?,
    val price_in_addon: Int?,
    val quantity_in_product: Int?,
    val price_in_product: Int?,
    val created_at: String
)
