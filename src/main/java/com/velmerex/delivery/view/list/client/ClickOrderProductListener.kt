/*
 * Callback that receives a tapped order item and its list position.
 */
package com.velmerex.delivery.view.list.client

import com.velmerex.delivery.view.list.client.listobjects.OrdersItem

interface ClickOrderProductListener {
    fun onClickOrder(item : OrdersItem, position:Int)
}
