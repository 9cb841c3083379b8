/*
 * Pairs an integer id with a name, compared by value as a data class.
 */
package com.velmerex.delivery.view.list.listobjects

data class ProductTest(
    val id:Int,
    val name:String
)
