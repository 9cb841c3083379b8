package com.velmerex.delivery.view.client.dialog

import java.util.Date

/**
 * Interface click On the data time picker
 * Interval
 */
interface OnClickListenerPicker {
    /**
     * onclick implementation
     * @param time Interval
     */
    fun onClickTimeSet(time: Date)
}
