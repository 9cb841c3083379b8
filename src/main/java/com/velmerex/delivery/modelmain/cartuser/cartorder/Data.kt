/*
 * Holds one cart order, with its menu items keyed by string, a Double price, a Prices breakdown
 * and points.
 */
package com.velmerex.delivery.modelmain.cartuser.cartorder

data class Data(
    val id: Int,
    val restaurant_id: Int,
    val discount_id: Any?,
    val customer_id: Int,
    val uuid: Any?,
    val items: Map<String, MenuItem>,
    val price: Double,
    val prices: Prices,
    val point: Int
)
