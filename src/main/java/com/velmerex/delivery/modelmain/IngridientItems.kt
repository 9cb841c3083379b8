/*
 * Selectable ingredient with image, title, string price and mutable selection flag.
 */
package com.velmerex.delivery.modelmain

data class IngridientItems(
    val imageResId: Int,
    val title: String,
    val price: String,
    var isSelected: Boolean = false
)
