/*
 * Mutable product line with quantity, type, id lists and a Special; every field starts null.
 */
package com.velmerex.delivery.modelmain.cartuser

class Item {

    var product_id: Int? = null
    var quantity: Int? = null
    var type: Int? = null
    /**
     * Only addons is a MutableList; the other id lists are read-only.
     */
    var addons: MutableList<Int>? = null
    var exclude_ingredients: List<Int>? = null
    var traits: List<Int>? = null
    var special: Special? = null

}
