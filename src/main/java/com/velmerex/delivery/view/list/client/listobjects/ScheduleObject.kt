/*
 * Holds one delivery schedule's fields for a client list row, all nullable and mutable, so any
 * subset can be set.
 */
package com.velmerex.delivery.view.list.client.listobjects

/**
 * All seventeen properties default to null, so readers must null-check; the generated equals
 * compares every property, including deliveryDays by list contents.
 */
data class ScheduleObject(
    var scheduleId: Int?= null,
    var building: String? = null,
    var flat: String?= null,
    var floor: String?= null,
    var createdAt: String? = null,
    var every: Int? = null,
    var period: Int? = null,
    var deliveryDays: List<Int>? = null,
    var timeSlotStart: String? = null,
    var timeSlotEnd: String? = null,
    var scheduleDuration: Int? = null,
    var officeOpeningHoursStart: String? = null,
    var officeOpeningHoursEnd: String? = null,
    var itemId: Int? = null,
    var quantity: Int? = null,
    var addressString: String? = null,
    var addressId: Int? = null

)
