/*
 * Schedule holds one schedule record that Gson parses from JSON. Each property is filled from the
 * key named in its @SerializedName, and any key missing from the JSON leaves its property null, so
 * every read needs a null check. Dates, times and opening hours stay as raw strings, and nothing
 * here checks or converts them. Each entry in items is a nullable Item from the responseSchedule
 * package, so a JSON null inside the array survives as a null element.
 */
package com.velmerex.delivery.api.modelApi.responseorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmerex.delivery.api.modelApi.responseSchedule.Item

class Schedule {
    @SerializedName("address_id")
    @Expose
    var addressId: Int? = null

    @SerializedName("addresses")
    @Expose
    var addresses: String? = null

    @SerializedName("building")
    @Expose
    var building: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("delivery_days")
    @Expose
    var deliveryDays: List<String>? = null

    /**
     * Because the type is Any?, Gson fills it with a generic value that matches the JSON, such as
     * a map for an object or a Double for a number.
     */
    @SerializedName("driver")
    @Expose
    var driver: Any? = null

    @SerializedName("duration")
    @Expose
    var duration: Int? = null

    @SerializedName("every")
    @Expose
    var every: Int? = null

    @SerializedName("flat")
    @Expose
    var flat: String? = null

    @SerializedName("floor")
    @Expose
    var floor: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * This arrives as an integer rather than a boolean, so callers compare the number themselves.
     */
    @SerializedName("is_active")
    @Expose
    var isActive: Int? = null

    @SerializedName("items")
    @Expose
    var items: List<Item?>? = null

    @SerializedName("office_opening_hours_end")
    @Expose
    var officeOpeningHoursEnd: String? = null

    @SerializedName("office_opening_hours_start")
    @Expose
    var officeOpeningHoursStart: String? = null

    @SerializedName("order_id")
    @Expose
    var orderId: Int? = null

    @SerializedName("period")
    @Expose
    var period: Int? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("time_slot_end")
    @Expose
    var timeSlotEnd: String? = null

    @SerializedName("time_slot_start")
    @Expose
    var timeSlotStart: String? = null

    @SerializedName("total_price")
    @Expose
    var totalPrice: Double? = null
}
