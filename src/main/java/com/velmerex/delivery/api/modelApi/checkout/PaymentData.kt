package com.velmerex.delivery.api.modelApi.checkout

/**
 * Payment part of CheckOutObject; set_paid is a 0/1 flag.
 */
class PaymentData {

    var intent_id: String? = null
    var payment_method_id: String? = null
    /**
     * 0 or 1, an Int so the JSON carries a number.
     */
    var set_paid: Int? = null
    var order_id: String? = null
    var card_token: String? = null

}
