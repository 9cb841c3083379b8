/*
 * Describes a product with its prices, VAT and nested addon, allergen, ingredient and type lists.
 */
package com.velmerex.delivery.modelmain.cartuser.cartorder

import com.velmerex.delivery.api.modelApi.responscategories.Trait

/**
 * real_price and sale_price are mutable and nullable, so they can be set or cleared after
 * construction; traits may also be null.
 */
data class Product(
    val id: Int,
    val product_id: Int?,
    val restaurant_id: Int,
    val category_id: Int,
    val traits: List<Trait>?,
    val kind: Int,
    val variable_name: Any?,
    val name: String,
    val description: String,
    val price: Double,
    var real_price: Double?,
    var sale_price: Double?,
    val vat: Double,
    val logo: String?,
    val created_at: String,
    val addons: List<Addon>,
    val allergens: List<Allergen>,
    val ingredients: List<Ingredient>,
    val types: List<Type>
)
