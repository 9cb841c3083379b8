package com.velmerex.delivery.view.client.adapter

import androidx.recyclerview.widget.DiffUtil
import com.velmerex.delivery.api.modelApi.responseSchedule.Item

/**
 * Rows of a schedule's products are the same item when their ids match; a row is redrawn when
 * its name, price, quantity or logo changed.
 */
class ScheduleProductItemDiffComparator : DiffUtil.ItemCallback<Item>() {
    /**
     * Identity is the id alone, so a row whose id changes is treated as removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Fields not compared here do not cause a redraw.
     */
    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return oldItem.name == newItem.name &&
                oldItem.price == newItem.price &&
                oldItem.quantity == newItem.quantity &&
                oldItem.logo == newItem.logo
    }
}
