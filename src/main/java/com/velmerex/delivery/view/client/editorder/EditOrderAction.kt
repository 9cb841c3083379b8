/*
 * Wraps an order Item in an add or remove request that a list row sends to its listener.
 */
package com.velmerex.delivery.view.client.editorder

import com.velmerex.delivery.api.modelApi.responseorder.Item

sealed class EditOrderAction(val item: Item) {
    class AddAction(item: Item) : EditOrderAction(item)
    class RemoveAction(item: Item) : EditOrderAction(item)
}
