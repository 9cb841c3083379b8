package com.velmerex.delivery.view.client.selectproduct

import androidx.recyclerview.widget.DiffUtil
import com.velmerex.delivery.api.modelApi.product.Datum

/**
 * Products are the same item when their ids match; a row is redrawn when its name, description,
 * price or logo changed.
 */
class SelectProductDiffComparator : DiffUtil.ItemCallback<Datum>() {
    override fun areItemsTheSame(oldItem: Datum, newItem: Datum): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only called for items whose ids already match; any other field of Datum can change without
     * the row being redrawn.
     */
    override fun areContentsTheSame(oldItem: Datum, newItem: Datum): Boolean {
        return oldItem.name == newItem.name &&
                oldItem.description == newItem.description &&
                oldItem.price == newItem.price &&
                oldItem.logo == newItem.logo
    }
}
