/*
 * Shows an order's items in a RecyclerView list, one row per Item, and turns each row's plus and
 * minus presses into EditOrderAction events for the listener given to the constructor. Lists
 * handed to the inherited submitList are compared by ListAdapter using EditOrderDiffComparator,
 * and only rows it reports as changed are bound again. onBindViewHolder fills the texts and image
 * and sets fresh click listeners on every bind, so a reused holder never keeps the previous item's
 * handlers.
 */
package com.velmerex.delivery.view.client.editorder

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.responseorder.Item
import com.velmerex.delivery.databinding.ItemOrderEditBinding
import com.velmerex.delivery.view.client.adapter.OnItemClickListener

class EditOrderAdapter(private val listener: OnItemClickListener<EditOrderAction>) :
    ListAdapter<Item, EditOrderAdapter.ItemEditOrderViewHolder>(EditOrderDiffComparator()) {


    inner class ItemEditOrderViewHolder(val binding: ItemOrderEditBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemEditOrderViewHolder {
        val binding = ItemOrderEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemEditOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemEditOrderViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        Log.d("testLogs", "onBindViewHolder:quantity ${item.quantity}")
        binding.tvProductName.text = item.product?.name ?: ""
        binding.tvDescription.text = item.product?.description ?: ""
        binding.tvPrice.text = item.product?.price.toString()
        binding.tvCount.text = item.quantity.toString()
        // The placeholder image shows while the logo loads, and the same drawable replaces it if
        // loading fails.
        Glide.with(binding.ivImage.context).load(item.product?.logo ?: "").placeholder(R.drawable.product_item_test)
            .error(R.drawable.product_item_test).into(binding.ivImage)

        // Each press sends the Item captured at this bind and changes nothing itself. tvCount only
        // shows a new quantity after a list with that quantity is submitted and the row is bound
        // again.
        binding.btnPlus.setOnClickListener {
            listener.onItemClick(EditOrderAction.AddAction(item))
        }
        binding.btnMinus.setOnClickListener {
            listener.onItemClick(EditOrderAction.RemoveAction(item))
        }
    }

    class EditOrderDiffComparator : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            // A row is bound again only when its id or quantity differs. A change to just the
            // product's name, price or logo leaves the old text on screen.
            return oldItem.id == newItem.id && oldItem.quantity == newItem.quantity
        }
    }
}
