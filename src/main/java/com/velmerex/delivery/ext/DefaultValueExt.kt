package com.velmerex.delivery.ext

/**
 * A null Int becomes 0.
 */
fun Int?.withDefault() : Int = this ?: 0
