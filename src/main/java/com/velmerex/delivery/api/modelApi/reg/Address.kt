package com.velmerex.delivery.api.modelApi.reg

/**
 * The point picked on the map: its address line and coordinates as text, copied into AddressAdd.
 */
class Address {

    var string: String? = null
    /**
     * Coordinates are text, not numbers; nothing here checks that they parse.
     */
    var latitude: String? = null
    var longitude: String? = null

}
