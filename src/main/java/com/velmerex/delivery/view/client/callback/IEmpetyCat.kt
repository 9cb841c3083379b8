package com.velmerex.delivery.view.client.callback

/**
 * Intreface for monitoring the emptiness of the category
 */
interface IEmpetyCat {
    /**
     * Called when a category turns out to have no items.
     */
    fun empetyCat()
}
