/*
 * Groups an order's number, client name, message and integer price with a mutable ArrayList of
 * CourierOrderItems lines, whose contents count in equality.
 */
package com.velmerex.delivery.view.list.courier.listobjects

data class CourierOrders(val ordersNumber: Int, val clientName: String, val price: Int, val clientMessage: String, val list: ArrayList<CourierOrderItems>)
