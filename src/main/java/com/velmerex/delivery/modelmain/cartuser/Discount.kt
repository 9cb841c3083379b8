/*
 * Mutable pair of restaurant id and discount code, both null until set.
 */
package com.velmerex.delivery.modelmain.cartuser

class Discount {

    var restaurant_id: Int? = null
    var discount_code: String? = null

}
