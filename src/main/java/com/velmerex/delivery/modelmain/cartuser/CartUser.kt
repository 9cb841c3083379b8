/*
 * Mutable holder tying an Item to a restaurant id, type and item_uuid; every field starts null.
 */
package com.velmerex.delivery.modelmain.cartuser

class CartUser {

    var restaurant_id: Int? = null
    var item: Item? = null
    var type: Int? = null
    var item_uuid: String? = null

}
