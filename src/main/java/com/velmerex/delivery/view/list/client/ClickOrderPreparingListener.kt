/*
 * Callbacks for the orders list: opening an order at its position, or ringing its manager.
 */
package com.velmerex.delivery.view.list.client

import com.velmerex.delivery.api.modelApi.responseorders.Datum

interface ClickOrderPreparingListener {
    fun onClickOrderPreparing(item : Datum, position:Int)
    fun onClickManagerRing(phone : String?)
}
