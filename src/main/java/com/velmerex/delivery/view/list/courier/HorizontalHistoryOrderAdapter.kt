/*
 * Binds each order of a fixed list to a card. Every label is translated through Lan.getTranslation
 * with the adapter's context on each bind, and the values come from the order, falling back to
 * empty text when fields are missing. A card tap hands its order to onOrderClick.
 */
package com.velmerex.delivery.view.list.courier

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.api.modelApi.responsedriverorder.Datum
import com.velmerex.delivery.databinding.TemplateCardHistoryBinding
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan

/**
 * The orders of the day picked in the courier's history calendar, one card each
 * (template_card_history).
 */
class HorizontalHistoryOrderAdapter(
    val context: Context,
    val orders: List<Datum>,
    val onOrderClick: (Datum) -> Unit
) : RecyclerView.Adapter<HorizontalHistoryOrderAdapter.HistoryOrderHolder>() {

    /**
     * Keeps the binding so a bind writes to the card's views without lookups.
     */
    class HistoryOrderHolder(val binding: TemplateCardHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryOrderHolder {
        val binding = TemplateCardHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return HistoryOrderHolder(binding)
    }

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: HistoryOrderHolder, position: Int) {
        val order = orders[position]
        holder.binding.apply {
            orderNumberView.text = "#${order.id}"
            clientNameView.text = order.customer?.name ?: ""
            textAdrressOrder.text = order.address?.string
            btext.text = Lan.getTranslation("building", context)
            textb.text = order.address?.building
            fotext.text = Lan.getTranslation("floor", context)
            textfo.text = order.address?.floor
            ftext.text = Lan.getTranslation("Flat, Office", context)
            textf.text = order.address?.flatOffice
            BottlesText.text = Lan.getTranslation("bottles", context)
            // The bottle count is the sum of item quantities with nulls counted as 0; quantities
            // 2, null and 3 give 5.
            textBot.text = order.items.sumOf { it.quantity ?: 0 }.toString()
            DtTimeText.text = Lan.getTranslation("delivered", context)
            // Shows finishedAt, or routeDate when that is null, or empty text.
            textDt.text = order.finishedAt ?: order.routeDate ?: ""
            textp.text = "${order.price} zł"
            // Codes 1, 2 and 3 pick a translated label; any other value, null included, shows
            // nothing.
            textCashOrder.text = when (order.paymentMethod) {
                1 -> Lan.getTranslation("credit_card", context)
                2 -> Lan.getTranslation("cash_method", context)
                3 -> Lan.getTranslation("agreement", context)
                else -> ""
            }
            // Set on every bind, so a recycled card reports the order that is bound to it now.
            root.setOnClickListenerWithScaleAnimation { onOrderClick(order) }
        }
    }
}
