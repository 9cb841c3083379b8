package com.velmerex.delivery.view.client.callback

/**
 * Интерфейс для обработки нажатия на день
 */
interface IClickDay {
    /**
     * Takes no arguments; the receiver must already know which day was tapped.
     */
    fun clickDay()
}
