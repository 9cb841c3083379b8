/*
 * An adapter calls this when an order row in the bottom sheet is tapped.
 */
package com.velmerex.delivery.view.list

import com.velmerex.delivery.view.list.listobjects.OrdersItem

interface ClickOrderProductListener {
    fun onClickOrder(item: OrdersItem, position: Int)
}
