package com.velmerex.delivery.api

/**
 * Outcome of one back-end request as the view models hand it to the screens: Success carries the
 * parsed body, Error the exception whose message is the server's message (or the transport error).
 */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()
    /**
     * Nothing makes Error a DataResult of any T through the out variance.
     */
    data class Error(val exception: Exception) : DataResult<Nothing>()
}
