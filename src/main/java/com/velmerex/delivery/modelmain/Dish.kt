/*
 * Menu dish with image resource; price and spiciness are kept as strings.
 */
package com.velmerex.delivery.modelmain

data class Dish(
    val title: String,
    val description: String,
    val price: String,
    val spiciness: String,
    val imageResId: Int
)
