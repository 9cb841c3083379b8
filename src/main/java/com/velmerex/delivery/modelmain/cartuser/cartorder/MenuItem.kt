/*
 * Holds one cart line as lists of ids, a quantity and its full Product.
 */
package com.velmerex.delivery.modelmain.cartuser.cartorder

data class MenuItem(
    var key: String? = null,
    val addons: List<Int>,
    val traits: List<Int>,
    val quantity: Int,
    val product_id: Int,
    val exclude_ingredients: List<Int>,
    var special: Special? = null,
    val product: Product
)
