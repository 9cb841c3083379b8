package com.velmerex.delivery.api.modelApi.modelIntent

/**
 * Body of POST /api/stripe/payment-intent; property names are the JSON keys.
 */
class PaymentIntentSet {

    /**
     * A String here, while CheckOutObject sends restaurant_id as an Int.
     */
    var restaurant_id: String? = null
    var type: String? = null
    var payment_method_id: String? = null

}
