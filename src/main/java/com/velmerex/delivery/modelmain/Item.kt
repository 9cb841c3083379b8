/*
 * Immutable display entry pairing an image resource with a title and description.
 */
package com.velmerex.delivery.modelmain

data class Item(
    val imageResId: Int,
    val title: String,
    val description: String
)
