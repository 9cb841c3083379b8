/*
 * Callback receiving a tapped schedule entry and its row position.
 */
package com.velmerex.delivery.view.list.client

import com.velmerex.delivery.api.modelApi.responseSchedule.Datum

interface OnScheduleItemClickListener {
    fun onClick(item : Datum, position:Int)
}
