/*
 * Shows OrdersMenu entries, one TemplateOrdersBinding per holder, and copies the id, address,
 * date, price and description text into it. Taps on a row are passed to
 * ClickOrderPreparingListener with the bound item and position.
 */
package com.velmerex.delivery.view.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velmerex.delivery.databinding.TemplateOrdersBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.view.list.listobjects.OrdersMenu

import java.util.ArrayList

class RecyclerViewOrdersMenu(
    val list: ArrayList<OrdersMenu>,
    val click: ClickOrderPreparingListener
) : RecyclerView.Adapter<RecyclerViewOrdersMenu.RecyclerViewHolderOrdersMenu>() {

    /*

    **this class in order to see orders menu

    * */

    class RecyclerViewHolderOrdersMenu(
        val binding: TemplateOrdersBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every field is overwritten on each bind, so a recycled holder keeps no text from its
         * earlier item.
         */
        fun bind(itemOrder: OrdersMenu) {
            with(binding) {
                ordersId.text = itemOrder.ordersId
                ordersAddress.text = itemOrder.ordersAddress
                ordersDate.text = itemOrder.ordersDate
                // The price string gets a currency suffix, for example "30" shows as "30 zł".
                ordersPrice.text = itemOrder.ordersPrice + " zł"
                ordersDescription.text = itemOrder.ordersDescription
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolderOrdersMenu {
        val binding = TemplateOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolderOrdersMenu(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerViewHolderOrdersMenu, position: Int) {
        val menu = list[position]
        holder.bind(menu)

        // The listener is set again on each bind; the position passed on is the one the row had
        // when it was bound.
        Helper.setOnClickListenerWithScaleAnimation(holder.itemView) {
            click.onClickOrderPreparing(menu, position)
        }
    }
}
