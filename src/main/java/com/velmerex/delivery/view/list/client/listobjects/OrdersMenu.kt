/*
 * Immutable order summary row: id, date, description, address and integer price.
 */
package com.velmerex.delivery.view.list.client.listobjects

data class OrdersMenu(
    val ordersId: String,
    val ordersDate: String,
    val ordersDescription: String,
    val ordersAddress: String,
    val ordersPrice: Int
)
