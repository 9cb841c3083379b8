/*
 * Casts read-only flow types back to their mutable forms; the cast throws ClassCastException when
 * the instance is not actually mutable.
 */
package com.velmerex.delivery.ext

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

fun <T> SharedFlow<T>.asMutable() = this as MutableSharedFlow<T>


fun <T> StateFlow<T>.asMutable() = this as MutableStateFlow<T>
