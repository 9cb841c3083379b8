/*
 * Adapter that shows product entries as rows with a name and a logo, and reports row taps to
 * ClickProductListener with the item and its position. onCreateViewHolder inflates a
 * TemplateProductBinding row, bind fills in the name and logo, and onBindViewHolder attaches the
 * tap handler each time a row is bound.
 */
package com.velmerex.delivery.view.list.client

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.responscategories.Datum
import com.velmerex.delivery.databinding.TemplateProductBinding
import com.velmerex.delivery.utils.Helper

class RecyclerViewProducts(
    val listProduct: List<Datum>,
    val click: ClickProductListener
): RecyclerView.Adapter<RecyclerViewProducts.RecyclerViewHolderProduct>() {

    class RecyclerViewHolderProduct(val binding: TemplateProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: Datum) {
            binding.productName.text = item.name
            // Glide loads the logo at 256×256 and shows the launcher icon while loading and on
            // failure; loading into the same view replaces a reused row's earlier request.
            Glide.with(binding.productImage)
                .load(item.logo)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(256, 256)
                .into(binding.productImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolderProduct {
        val itemLayout = TemplateProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolderProduct(itemLayout)
    }
    override fun getItemCount(): Int = listProduct.size
    override fun onBindViewHolder(holder: RecyclerViewHolderProduct, position: Int) {
        val item = listProduct[position]
        holder.bind(item)
        // The handler is attached again on each bind so that a reused row reports its current item
        // and position.
        Helper.setOnClickListenerWithScaleAnimation(holder.itemView){
            click.clickProduct(item,position)
        }
    }
}
