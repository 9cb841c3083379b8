package com.velmerex.delivery.view.client.callback

/**
 * Interface for click Item
 */
interface IClickAddItem {
 /**
  * count is the quantity passed by the caller after an add.
  */
 fun clickAdd(count: Int)
}
