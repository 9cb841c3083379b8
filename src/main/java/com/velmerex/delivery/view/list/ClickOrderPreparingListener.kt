/*
 * An adapter calls this when an orders-menu row is tapped, passing the row's item and position.
 */
package com.velmerex.delivery.view.list

import com.velmerex.delivery.view.list.listobjects.OrdersMenu

interface ClickOrderPreparingListener {
    fun onClickOrderPreparing(item: OrdersMenu, position: Int)
}
