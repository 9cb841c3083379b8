/*
 * Minimal immutable pairing of an integer id with a name.
 */
package com.velmerex.delivery.view.list.client.listobjects

data class ProductTest(
    val id: Int,
    val name: String

)
