package com.velmerex.delivery.modelmain.cartuser

/**
 * Optional extra of a cart line: its kind and the product it adds.
 */
class Special {

    /**
     * Both null until set; a cart line may have no extra.
     */
    var type: String? = null
    var data: SpecialData? = null

}
