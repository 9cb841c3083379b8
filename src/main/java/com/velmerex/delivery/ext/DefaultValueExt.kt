package com.velmerex.delivery.ext

/**
 * A null Int becomes 0.
 */
fun Int?.withDefault() : Int = this ?: 0

// Same as Int?.withDefault(), for callers that pass the value as an argument.
@JvmName("withDefaultOf")
fun withDefault(value: Int?): Int = value.withDefault()
