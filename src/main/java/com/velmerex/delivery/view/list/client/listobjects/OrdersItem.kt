/*
 * Plain value holder for an order entry's name, description and price.
 */
package com.velmerex.delivery.view.list.client.listobjects

data class OrdersItem(
    val name: String,
    val description: String,
    val price: Int
)
