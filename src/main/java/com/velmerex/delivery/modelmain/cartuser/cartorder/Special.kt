/*
 * Wraps an optional Datum, VAT, type string and SpecialData, all null by default, so Special()
 * starts empty and is filled in later.
 */
package com.velmerex.delivery.modelmain.cartuser.cartorder

import com.velmerex.delivery.api.modelApi.product.Datum

data class Special(
    var productTow: Datum? = null,
    var vat: Double? = null,
    var type: String? = null,
    var data: SpecialData? = null
)
