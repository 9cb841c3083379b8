/*
 * Displays a courier's orders in a RecyclerView, dropping orders with status 4 or 5 once at
 * construction, so every adapter position indexes the filtered list. Each bind fills translated
 * labels, address, price, notes, schedule and a badge for the order source, and nests a second
 * adapter for the order's items. Clicks on navigation, confirm, cancel and the row body all go to
 * the OnCourierOrderItemClick callback with the bound order. The status checks inside bindView set
 * visibility and listeners on both branches, because recycled holders keep whatever the previous
 * order left on them.
 */
package com.velmerex.delivery.view.list.courier

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.responsedriverorder.Datum
import com.velmerex.delivery.api.modelApi.responseorders.Schedule
import com.velmerex.delivery.databinding.TemplateCourierOrderBinding
import com.velmerex.delivery.ext.withDefault
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.list.decoration.DecorationStyleBottom

/**
 * Adapter over the courier's active orders; itemClick is shared by every holder and receives the
 * Datum that was bound when a click fires.
 */
class RecyclerViewCourierOrdersList(
    orders: List<Datum>,
    val itemClick: OnCourierOrderItemClick
) :
    RecyclerView.Adapter<RecyclerViewCourierOrdersList.RecyclerViewCourierOrdersHolder>() {
    // Completed (4) and cancelled (5) orders are not listed
    private val filteredOrders: List<Datum> = orders.filter { it.status != 4 && it.status != 5 }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewCourierOrdersHolder {
        val binding =
            TemplateCourierOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent is kept in the holder so the nested item list can build its layout manager
        // with the parent's context.
        return RecyclerViewCourierOrdersHolder(binding, parent)
    }

    override fun getItemCount(): Int {
        // Counts only the filtered orders, so passing ten orders of which three have status 4 or 5
        // gives seven rows.
        return filteredOrders.size
    }

    override fun onBindViewHolder(holder: RecyclerViewCourierOrdersHolder, position: Int) {
        holder.bindView(filteredOrders[position], itemClick)
    }

    /**
     * Row holder whose bindView rewrites the whole row on each bind, since RecyclerView reuses it
     * for different orders.
     */
    class RecyclerViewCourierOrdersHolder(
        val binding: TemplateCourierOrderBinding,
        val parent: ViewGroup // Store the parent view
    ) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Labels are translated through Lan on every bind, and order fields then fill the row;
         * address parts stay empty when the order has no address.
         */
        fun bindView(order: Datum, itemClick: OnCourierOrderItemClick) {
            Log.e("startAdapterR", "")
            binding.buildingText.text = Lan.getTranslation("building", binding.buildingText.context)
            binding.floorText.text = Lan.getTranslation("floor", binding.buildingText.context)
            binding.flatText.text = Lan.getTranslation("Flat, Office", binding.flat.context)
            binding.btnCtext.text = Lan.getTranslation("confirm", binding.btnCtext.context)
            binding.textRing.text = Lan.getTranslation("cell", binding.textRing.context)
            binding.address.text = order.address?.string
            binding.bilding.text = order.address?.building
            binding.flat.text = order.address?.flatOffice
            binding.floor.text = order.address?.floor
            binding.countText.text = order.routeOrder.toString()
            // Navigation is wired for every order regardless of status, and each bind replaces the
            // listener so it captures the current order.
            with(binding.navigation) {
                onDebouncedClickListener {
                    itemClick.navigate(order)
                }
            }
            // Only status 3 shows the confirm and cancel buttons and makes the row body clickable;
            // any other status hides them.
            if (order.status == 3) {
                binding.btnConfirm.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                binding.confirmedView.visibility = View.VISIBLE
                binding.countText.setBackgroundResource(R.drawable.icon_courier_order_count)


                with(binding.btnConfirm) {
                    onDebouncedClickListener {
                        Log.d("Confirm Button Press ", "Order Status --  ${order.status}")
                        Log.d("DEBUG", "Confirm button clicked for Order ID: ${order.id}")
                        itemClick.onClickConfirm(
                            order
                        )
                    }
                }
                with(binding.mainForm) {
                    onDebouncedClickListener {
                        itemClick.onItemClick(
                            order
                        )
                    }
                }
            } else {
                // These listeners are cleared because a holder last bound to a status 3 order
                // would otherwise still fire confirm or row clicks for the new, non-actionable
                // order.
                binding.btnConfirm.visibility = View.GONE
                binding.btnCancel.visibility = View.GONE
                binding.confirmedView.visibility = View.GONE
                binding.btnConfirm.setOnClickListener(null)
                binding.mainForm.setOnClickListener(null)
            }

        if (order.status == 5) {
            binding.btnConfirm.visibility = View.GONE
            binding.btnCancel.visibility = View.GONE
            binding.confirmedView.visibility = View.VISIBLE
            binding.priceView.text = Lan.getTranslation("canceled", binding.priceView.context) ?: ""
            binding.countText.setBackgroundResource(R.drawable.icon_courier_order_count_cancel)
            Log.d("Cancel Button Press ", "Order Status --  ${order.status}")
            Log.d("DEBUG", "Confirm button clicked for Order ID: ${order.id}")
        }

        binding.orderNumberView.text = "#${order.id}"
        binding.clientNameView.text = order.customer?.name ?: ""

        // A positive price is shown with the currency suffix, for example 12.5 gives "12.5 zł"; a
        // zero price shows the translated "paid" text instead.
        if (order.price!! > 0.0 && order.status != 5) {
            binding.priceView.text = "${order.price} zł"
        } else {
            if (order.status != 5) {
                binding.priceView.text = Lan.getTranslation("paid", binding.buildingText.context)
            }
        }

        // Null and empty notes both hide the message card.
        if (order.notes.isNullOrEmpty()) {
            binding.cardMessage.visibility = View.GONE
        } else {
            binding.cardMessage.visibility = View.VISIBLE
            binding.clientMessageView.text = order.notes ?: ""
        }

        // A fresh nested adapter is built on each bind, so the item list always matches the order
        // now being shown.
        binding.listOrderItems.setHasFixedSize(false)
        binding.listOrderItems.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.VERTICAL, false)
        // Holders are recycled, so the decoration is added only once
        if (binding.listOrderItems.itemDecorationCount == 0) {
            binding.listOrderItems.addItemDecoration(DecorationStyleBottom(25))
        }
        binding.listOrderItems.adapter = RecyclerViewCourierListOrderItems(order.items, null)

        // The upcoming-schedule block is shown only when the order carries a schedule, with its
        // type text and the formatted route date.
        if (order.schedule != null) {
            order.schedule?.run {
                binding.tvScheduleType.text = getScheduleType(this)
            }
            binding.tvScheduleDate.text = order.routeDate?.let { Helper.formatScheduleDate(it) }
            binding.clUpcoming.visibility = View.VISIBLE
        } else {
            binding.clUpcoming.visibility = View.GONE
        }

        // Source 2 is badged as Client and 3 as Driver; any other value, null included, falls
        // through to the Admin style.
        when (order.source) {
            2 -> {
                binding.run {
                    clUserType.setBackgroundResource(R.drawable.bg_rect_rect_circular_trans_green)
                    ivUserType.setImageResource(R.drawable.ic_client)
                    tvUserType.setTextColor(tvUserType.context.getColor(R.color.color_green))
                    tvUserType.text = "Client"
                }

            }

            3 -> {
                binding.run {
                    clUserType.setBackgroundResource(R.drawable.bg_rect_circular_trans_yellow)
                    ivUserType.setImageResource(R.drawable.ic_driver)
                    tvUserType.setTextColor(tvUserType.context.getColor(R.color.color_yellow))
                    tvUserType.text = "Driver"
                }
            }

            else -> {
                binding.run {
                    clUserType.setBackgroundResource(R.drawable.bg_rect_circular_trans_blue)
                    ivUserType.setImageResource(R.drawable.ic_admin)
                    tvUserType.setTextColor(tvUserType.context.getColor(R.color.main_color))
                    tvUserType.text = "Admin"
                }
            }

        }
        binding.clUserType.visibility = View.VISIBLE

        // The cancel listener is attached for every order, but the button is only visible in the
        // status 3 branch.
        with(binding.btnCancel) {
            onDebouncedClickListener {
                itemClick.onClickCancel(
                    order
                )
            }
        }

            // The confirmation icon appears only when confirmedByCustomer is exactly 1.
            binding.ivConfirm.visibility = if (order.confirmedByCustomer == 1) View.VISIBLE else View.GONE

}

        /**
         * Builds text like "2-Weeks": the plural key is chosen when withDefault(every) exceeds 1,
         * and period 1 picks the week text while any other period picks the month text, so every 1
         * with period 2 gives "1-" plus the translated "month".
         */
        private fun getScheduleType(schedule: Schedule): String {
            // schedule period
            // 1 for weekly, otherwise monthly
            val weekText =
                Lan.getTranslation(if (withDefault(schedule.every) <= 1) "week" else "Weeks", binding.root.context)
            val monthText =
                Lan.getTranslation(if (withDefault(schedule.every) <= 1) "month" else "mths", binding.root.context)
            val dayOrWeekOrMonthText = if (schedule.period == 1) weekText else monthText
            return "${schedule.every}-$dayOrWeekOrMonthText"
        }

    }


}
