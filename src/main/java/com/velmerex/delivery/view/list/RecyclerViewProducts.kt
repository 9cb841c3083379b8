/*
 * Shows ProductTest entries by name only, one TemplateProductBinding per holder, and sends taps to
 * ClickProductListener with the tapped item and its position.
 */
package com.velmerex.delivery.view.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velmerex.delivery.databinding.TemplateProductBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.view.list.listobjects.ProductTest

import java.util.ArrayList

class RecyclerViewProducts(
    val listProduct: ArrayList<ProductTest>,
    val click: ClickProductListener
) : RecyclerView.Adapter<RecyclerViewProducts.RecyclerViewHolderProduct>() {


    class RecyclerViewHolderProduct(
        val binding: TemplateProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the name is shown, so other fields of ProductTest do not affect the row.
         */
        fun bind(item: ProductTest) {
            binding.productName.text = item.name
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolderProduct {
        val binding = TemplateProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolderProduct(binding)
    }

    override fun getItemCount(): Int = listProduct.size

    override fun onBindViewHolder(holder: RecyclerViewHolderProduct, position: Int) {
        val test = listProduct[position]
        holder.bind(test)

        // The listener is set again on every bind and replaces the earlier one, so a recycled
        // holder reports its current item and the position it had when bound.
        Helper.setOnClickListenerWithScaleAnimation(holder.itemView) {
            click.clickProduct(test, position)
        }

    }


}
