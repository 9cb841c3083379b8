/*
 * Holds one schedule's fields as mutable, nullable properties, so an instance can be created empty
 * and filled in one field at a time.
 */
package com.velmerex.delivery.view.list.client.listobjects

/**
 * Every property defaults to null except payment_method, which starts at 1. As a data class, its
 * equals, hashCode and copy cover all sixteen properties.
 */
data class ScheduleApiObject(
    var customer_name: String? = null,
    var every: Int? = null,
    var period: Int? = null,
    var building: String? = null,
    var flat: String? = null,
    var floor: String? = null,
    var payment_method: Int? = 1,
    var delivery_days: List<Int>? = null,
    var time_slot_start: String? = null,
    var time_slot_end: String? = null,
    var duration: Int? = null,
    var office_opening_hours_start: String? = null,
    var office_opening_hours_end: String? = null,
    var address_id: Int? = null,
    var start_date: String? = null,
    var items: List<Item>? = null
)
