/*
 * Holds an optional id and quantity, both defaulting to null.
 */
package com.velmerex.delivery.view.list.client.listobjects

data class Item(
    var id: Int? = null,
    var quantity: Int? = null
)
