/*
 * Mutable product id with addon and excluded-ingredient id lists, all null by default.
 */
package com.velmerex.delivery.modelmain.cartuser

class SpecialData {

    var product_id: Int? = null
    var addons: List<Int>? = null
    var exclude_ingredients: List<Int>? = null
}
