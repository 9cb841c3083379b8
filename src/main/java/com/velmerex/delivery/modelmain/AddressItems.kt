/*
 * Address entry with image, two text lines, optional coordinates and mutable selection.
 */
package com.velmerex.delivery.modelmain

data class AddressItems(
    val imageResId: Int,
    val address1: String,
    val address2: String,
    val lat: Double? = null,
    val lon: Double? = null,
    var isSelected: Boolean = false
)
