package com.velmerex.delivery.view.client.callback

/**
 * Интерфейс для обновления списка по нажатию
 */
interface IClickUpdatedList {
    /**
     * Signals only that the list should be reloaded, with no data.
     */
    fun clickUpdate()
}
