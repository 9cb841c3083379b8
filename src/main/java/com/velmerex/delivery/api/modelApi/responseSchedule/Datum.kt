/*
 * Gson model for one schedule entry whose stored fields mirror the JSON, plus three computed
 * properties that summarize the items list. Those getters read items on every call, so they
 * reflect later changes to the list, and they treat a null list as empty.
 */
package com.velmerex.delivery.api.modelApi.responseSchedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Datum {

    @Expose
    @SerializedName("flat")
    var flat: String? = null

    @Expose
    @SerializedName("driver")
    var driver: Any? = null

    @Expose
    @SerializedName("confirmed_by_customer")
    var confirmedByCustomer: Int? = null

    @Expose
    @SerializedName("start_date")
    var startDate: String? = null

    @Expose
    @SerializedName("duration")
    var duration: Int? = null

    @Expose
    @SerializedName("items")
    var items: List<Item>? = null

    @Expose
    @SerializedName("period")
    var period: Int? = null

    @Expose
    @SerializedName("addresses")
    var addresses: String? = null

    @Expose
    @SerializedName("floor")
    var floor: String? = null

    @Expose
    @SerializedName("time_slot_start")
    var timeSlotStart: String? = null

    @Expose
    @SerializedName("time_slot_end")
    var timeSlotEnd: String? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("total_price")
    var totalPrice: Double? = null

    @Expose
    @SerializedName("every")
    var every: Int? = null

    @Expose
    @SerializedName("address_id")
    var addressId: Int? = null

    @Expose
    @SerializedName("order_id")
    var orderId: Int? = null

    @Expose
    @SerializedName("delivery_days")
    var deliveryDays: List<String>? = null

    @Expose
    @SerializedName("is_active")
    var isActive: Int? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("office_opening_hours_start")
    var officeOpeningHoursStart: String? = null

    @Expose
    @SerializedName("office_opening_hours_end")
    var officeOpeningHoursEnd: String? = null

    @Expose
    @SerializedName("building")
    var building: String? = null

    /**
     * Joins non-blank item names with a bare comma, skipping null or blank ones; names "Water",
     * null, " ", "Cups" give "Water,Cups", and no items give an empty string.
     */
    val name: String
        get() {
            return (items.orEmpty()
                .filter { !it.name.orEmpty().isBlank() }
                .map { it.name.orEmpty() }.joinToString(","))
        }

    /**
     * Same rule as name, applied to descriptions: blank or null entries are dropped rather than
     * leaving empty slots between commas.
     */
    val description: String
        get() {
            return (items.orEmpty()
                .filter { !it.description.orEmpty().isBlank() }
                .map { it.description.orEmpty() }.joinToString(","))
        }

    /**
     * Sums item quantities, counting a null quantity as 0; quantities 2, null and 3 give 5, and a
     * null or empty list gives 0, all in Int arithmetic without widening.
     */
    val quantity: Int
        get() =
            (items ?: emptyList()).sumBy {
                it.quantity ?: 0
            }

}
