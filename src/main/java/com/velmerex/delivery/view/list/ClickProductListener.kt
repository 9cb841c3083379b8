/*
 * An adapter calls this with the tapped product and its adapter position.
 */
package com.velmerex.delivery.view.list

import com.velmerex.delivery.view.list.listobjects.ProductTest

interface ClickProductListener {
    fun clickProduct(item: ProductTest, position: Int)
}
