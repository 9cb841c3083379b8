package com.velmerex.delivery.api.modelApi.checkout

/**
 * Body of POST /api/customer/cart/checkout (and can-checkout); property names are the JSON keys.
 * The schedule fields are filled only for a recurring order (type 2).
 */
class CheckOutObject {

    var address_id: Int? = null
    var restaurant_id: Int? = null
    var non_contact: Int? = null
    var payment_type: String? = null
    var notes: String? = null
    var type: Int? = null
    /**
     * Schedule fields down to office_opening_hours_end are filled only for type 2.
     */
    var delivery_days: List<Int>? = null
    var start_date: String? = null
    var time_slot_start: String? = null
    var time_slot_end: String? = null
    var period: Int? = null
    var every: Int? = null
    var duration: Int? = null
    var office_opening_hours_start: String? = null
    var office_opening_hours_end: String? = null
    var payment_data: PaymentData? = null

}
