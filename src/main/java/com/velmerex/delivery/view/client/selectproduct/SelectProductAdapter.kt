/*
 * RecyclerView adapter that shows products as rows with name, description, price and image, and
 * reports taps on each row's plus button to the listener. As a ListAdapter it takes its rows from
 * submitted lists and uses SelectProductDiffComparator to decide which rows changed. Each bind
 * fills one ItemSelectProductBinding from getItem.
 */
package com.velmerex.delivery.view.client.selectproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.product.Datum
import com.velmerex.delivery.databinding.ItemSelectProductBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.view.client.adapter.OnItemClickListener

class SelectProductAdapter(
    private val listener: OnItemClickListener<Datum>
) :
    ListAdapter<Datum, SelectProductAdapter.SelectProductViewHolder>(SelectProductDiffComparator()) {

    inner class SelectProductViewHolder(val binding: ItemSelectProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectProductViewHolder {

        val binding = ItemSelectProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectProductViewHolder(binding)

    }

    override fun onBindViewHolder(holder: SelectProductViewHolder, position: Int) {
        val currentItem = getItem(position)

        val tmp = holder.binding
        tmp.apply {
            tvProductName.text = currentItem.name
            tvDescription.text = currentItem.description
            // The price is shown as plain toString output, with no currency or number formatting.
            tvPrice.text = currentItem.price.toString()

            // The same drawable serves as placeholder and error image, so a row whose image is
            // loading or fails to load still shows a picture.
            Glide.with(ivImage.context)
                .load(currentItem.logo)
                .placeholder(R.drawable.product_item_test)
                .error(R.drawable.product_item_test)
                .into(ivImage)

            // The handler is set again on every bind, so a recycled row reports the item now bound
            // to it, not the one it showed before.
            Helper.setOnClickListenerWithScaleAnimation(btnPlus) {
                listener.onItemClick(currentItem)
            }
        }

    }

}
