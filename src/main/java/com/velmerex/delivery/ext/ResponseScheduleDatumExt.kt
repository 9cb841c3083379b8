/*
 * Sums order items as price times quantity for the subtotal and VAT times quantity for the tax,
 * and returns both as strings.
 */
package com.velmerex.delivery.ext

import com.velmerex.delivery.api.modelApi.responseorder.Item
import java.util.Locale

fun List<Item>.getSubTotal(): String {
    var total = 0.0
    this.forEach {
        // A missing product or price counts as 1.0 and a missing quantity as 0, so an item with no
        // quantity adds nothing.
        val price = it.product?.price ?: 1.0
        val count = it.quantity ?: 0
        total += price.times(count)
    }
    // Two decimals, e.g. 0.1 plus 0.2 gives 0.30.
    return String.format(Locale.US, "%.2f", total)
}
fun List<Item>.getTaxTotal(): String {
    var total = 0.0
    this.forEach {
        val price = it.product?.vat ?: 1.0
        val count = it.quantity ?: 0
        total += price.times(count)
    }
    // Uses plain Double toString, so the tax is not rounded to two decimals the way getSubTotal
    // is.
    return total.toString()
}
