/*
 * Mutable pair of restaurant id and amount, the amount kept as a String; both null until set.
 */
package com.velmerex.delivery.modelmain.cartuser

class PayPoints {

    var restaurant_id: Int? = null
    var amount: String? = null

}
