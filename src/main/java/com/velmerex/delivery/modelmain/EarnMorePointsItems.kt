/*
 * Points-earning offer with image, text fields and a mutable selection flag.
 */
package com.velmerex.delivery.modelmain

data class EarnMorePointsItems(
    val imageResId: Int,
    val title: String,
    val bonus: String,
    val process: String,
    var isSelected: Boolean = false
)
