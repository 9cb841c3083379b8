/*
 * Data class for one add-on that carries its restaurant id, category, integer price, status text,
 * timestamps and the ingredients it contains.
 */
package com.velmerex.delivery.modelmain.cartuser.cartorder

data class Addon(
    val id: Int,
    val restaurant_id: Int,
    val category: Category,
    val name: String,
    val price: Int,
    val status: String,
    val status_readable: String,
    val created_at: String,
    val updated_at: String,
    val ingredients: List<Ingredient>
)
