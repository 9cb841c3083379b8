/*
 * Lists the products of a schedule, with each row showing the product name, the quantity, a line
 * total in złoty and a logo loaded with Glide. Items arrive through ListAdapter's submitList and
 * are diffed with ScheduleProductItemDiffComparator. onBindViewHolder reads the current item with
 * getItem and writes into the binding kept by the holder.
 */
package com.velmerex.delivery.view.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.responseSchedule.Item
import com.velmerex.delivery.databinding.ItemProductSchedulePageBinding

/**
 *  Adapter showing the products of a schedule
 */
class ScheduleProductItemAdapter  :
    ListAdapter<Item, ScheduleProductItemAdapter.ScheduleProductItemViewHolder>(
        ScheduleProductItemDiffComparator()
    ) {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleProductItemViewHolder {
        val binding = ItemProductSchedulePageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

     return ScheduleProductItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduleProductItemViewHolder, position: Int) {
       val item= getItem(position)
val binding=holder.binding
        binding.tvProductName.text=item.name

        binding.tvCount.text="x ${item.quantity}"
        // A missing price counts as 1.0 and a missing quantity as 0. Price 12.5 with quantity 2
        // shows "25.0 zł", and a null quantity shows "0.0 zł".
        binding.tvPrice.text="${(item.price?: 1.0) * (item.quantity ?: 0 )} zł"

        // The same drawable is shown while the logo loads and when the load fails.
        Glide.with(binding.ivImage.context)
            .load(item.logo)
            .placeholder(R.drawable.product_item_test)
            .error(R.drawable.product_item_test)
            .into(binding.ivImage)

    }


    /**
     * Holder for item
     */
    inner class ScheduleProductItemViewHolder(
        val binding: ItemProductSchedulePageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
