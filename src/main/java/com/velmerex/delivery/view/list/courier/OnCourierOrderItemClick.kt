package com.velmerex.delivery.view.list.courier

import com.velmerex.delivery.api.modelApi.responsedriverorder.Datum

/**
 * Callbacks from the courier's orders list (RecyclerViewCourierOrdersList) for one order row.
 */
interface OnCourierOrderItemClick {
    /**
     * Receives only the phone number to call. Every other callback receives the whole order row.
     */
    fun onClickRing(phone: String)
    fun navigate(item: Datum)
    fun onClickConfirm(item: Datum)
    fun onClickCancel(item: Datum)
    fun onItemClick(item: Datum)
    fun onClickComment(item: Datum)
}
