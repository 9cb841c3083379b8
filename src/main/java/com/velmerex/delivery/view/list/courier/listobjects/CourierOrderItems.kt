/*
 * Holds one courier order line as a count paired with a name, compared by value as a data class.
 */
package com.velmerex.delivery.view.list.courier.listobjects

data class CourierOrderItems(val count: Int, val name: String)
