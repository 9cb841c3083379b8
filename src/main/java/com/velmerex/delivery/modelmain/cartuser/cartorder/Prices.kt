/*
 * Carries a cart's delivery, discount and subtotal amounts as plain doubles.
 */
package com.velmerex.delivery.modelmain.cartuser.cartorder

data class Prices(
    val delivery: Double,
    val discount: Double,
    val sub_total: Double


)
