/*
 * Immutable value pairing a comment's text with an id and driver name.
 */
package com.velmerex.delivery.view.courier.fragments.activity

data class ModelComment(
    val id: String,
    val driverName: String,
    val comment: String
)
