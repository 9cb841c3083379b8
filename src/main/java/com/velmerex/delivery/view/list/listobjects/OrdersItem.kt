/*
 * Holds a name, a description and a whole-number price, compared by value as a data class.
 */
package com.velmerex.delivery.view.list.listobjects

data class OrdersItem(val name:String, val description:String, val price: Int)
