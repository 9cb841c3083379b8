/*
 * Calendar day entry whose flags and date text are nullable and mutable.
 */
package com.velmerex.delivery.modelmain

data class DayItem(
    val day: Int,
    val dayOfWeek: String,
    var check: Boolean?=false,
    var activeData: Boolean? = false,
    var textDate: String? = null,
    var futureData: Boolean? = false
)
