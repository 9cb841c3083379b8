/*
 * Groups an order's id, date, description and address as strings with its price as an Int.
 */
package com.velmerex.delivery.view.list.listobjects

data class OrdersMenu(
    val ordersId: String,
    val ordersDate: String,
    val ordersDescription: String,
    val ordersAddress: String,
    val ordersPrice: Int
)
