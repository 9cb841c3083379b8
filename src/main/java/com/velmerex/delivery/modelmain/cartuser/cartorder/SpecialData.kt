/*
 * Lists a product id with addon and excluded-ingredient ids, each nullable and null by default.
 */
package com.velmerex.delivery.modelmain.cartuser.cartorder

data class SpecialData(
    var product_id: Int? = null,
    var addons: List<Int>? = null,
    var exclude_ingredients: List<Int>? = null
)
