/*
 * Callback receiving a tapped product entry and its row position.
 */
package com.velmerex.delivery.view.list.client

import com.velmerex.delivery.api.modelApi.responscategories.Datum

interface ClickProductListener {
    fun clickProduct(item : Datum, position:Int)
}
