package com.velmerex.delivery.modelmain

/**
 * Body of PUT /api/driver/orders/{order_id}/{product_id}/change-items-quantity: the new count, as
 * text.
 */
data class QuantityOrder(
    val quantity: String
)
