/*
 * Mutable holder of a quantity, type and item_uuid for a restaurant id; all fields start null.
 */
package com.velmerex.delivery.modelmain.cartuser

class QuantityItem {

    var restaurant_id: Int? = null
    var quantity: Int? = null
    var item_uuid: String? = null
    var type: Int? = null
}
