/*
 * Shows OrdersItem entries in a bottom-sheet list, with one TemplateBottomSheetOrdersBinding
 * inflated per holder and filled in bind. Each bound row starts with the bucket button visible,
 * the counter hidden and the amount at 1. Tapping the bucket swaps the two views, and that state
 * lives only in the views, not in the item. Taps on the whole row go to ClickOrderProductListener
 * with the item and its position.
 */
package com.velmerex.delivery.view.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velmerex.delivery.databinding.TemplateBottomSheetOrdersBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.view.list.listobjects.OrdersItem

import java.util.ArrayList

class RecyclerViewBottomSheetOrders(
    val orderList: ArrayList<OrdersItem>,
    val clickOrder: ClickOrderProductListener
) :
    RecyclerView.Adapter<RecyclerViewBottomSheetOrders.RecyclerViewHolderOrders>() {
    /*

        **this class for show Orders

    * */

    class RecyclerViewHolderOrders(
        val binding: TemplateBottomSheetOrdersBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so bind resets the amount and the visibility each time; a row
         * whose bucket was tapped shows the bucket again after it is rebound.
         */
        fun bind(item: OrdersItem) {
            binding.amountItems.text = 1.toString()
            setVisibility(binding, true)
            binding.nameView.text = item.name
            // Price is a string that already holds the number, so the currency suffix is appended
            // as text, for example "12.50" shows as "12.50 zł".
            binding.priceView.text = item.price + " zł"
            binding.descriptionView.text = item.description

            // Replaces any listener from an earlier bind, so a tap only ever shows the counter for
            // the row that is currently bound.
            Helper.setOnClickListenerWithScaleAnimation(binding.btnBucket) {
                setVisibility(binding, false)
            }

        }

        /**
         * True shows the bucket button and hides the counter; false does the reverse, so exactly
         * one of the two is visible.
         */
        private fun setVisibility(
            templateOrdersBinding: TemplateBottomSheetOrdersBinding,
            check: Boolean
        ) {
            when {
                check -> {
                    with(templateOrdersBinding) {
                        btnBucket.visibility = View.VISIBLE
                        counterView.visibility = View.GONE
                    }
                }
                !check -> {
                    with(templateOrdersBinding) {
                        btnBucket.visibility = View.GONE
                        counterView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolderOrders {
        val binding = TemplateBottomSheetOrdersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecyclerViewHolderOrders(binding)
    }

    override fun getItemCount(): Int = orderList.size

    override fun onBindViewHolder(holder: RecyclerViewHolderOrders, position: Int) {
        val item = orderList[position]
        holder.bind(item)

        // The listener is set again on every bind and captures the position at bind time, which is
        // what the callback receives.
        Helper.setOnClickListenerWithScaleAnimation(holder.itemView) {
            clickOrder.onClickOrder(item, position)
        }
    }


}
