/*
 * Adapter that shows a list of orders, one row per Datum, and sends taps to two callbacks.
 * onCreateViewHolder inflates a TemplateOrdersBinding row, and onBindViewHolder passes the order
 * to the holder's bind. bind first sets the status text, colour and icon from the status code,
 * then lets schedule data override them for upcoming scheduled orders. The nullable listener is
 * used only by the status button on unconfirmed upcoming orders, while click handles taps on the
 * row itself. Holders are reused, so bind must reset anything an earlier order may have set.
 */
package com.velmerex.delivery.view.list.client

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.responseorders.Datum
import com.velmerex.delivery.api.modelApi.responseorders.Schedule
import com.velmerex.delivery.databinding.TemplateOrdersBinding
import com.velmerex.delivery.ext.withDefault
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.client.adapter.OnItemClickListener

/**
 * list is read directly by position. listener may be null, and then a status button tap does
 * nothing. click receives the row taps set in onBindViewHolder.
 */
class RecyclerViewOrdersMenu(
    val list: List<Datum>,
    private val listener: OnItemClickListener<Datum>?,
    val click: ClickOrderPreparingListener
) : RecyclerView.Adapter<RecyclerViewOrdersMenu.RecyclerViewHolderOrdersMenu>() {

    /**
     * Holds one row's binding, and bind rewrites its views for each order the row is reused for.
     */
    class RecyclerViewHolderOrdersMenu(val binding: TemplateOrdersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The order of steps matters: the status when sets the default look first, and the later
         * upcoming-schedule branch may overwrite the status text, colour and image visibility.
         */
        @SuppressLint("SetTextI18n")
        fun bind(itemOrder: Datum, listener: OnItemClickListener<Datum>?) {
            // Settings may be null, and they are read only for statuses 5 and 6 to get the status
            // names.
            val setting = Helper.getSetting(binding.statusText.context)
            // Undo what an upcoming row's bind below may have left on a recycled holder.
            binding.statusImg.visibility = View.VISIBLE
            // Clearing the listener does not make the view unclickable again, so isClickable is
            // reset as well; otherwise the button would keep consuming taps meant for the row.
            binding.statusBtn.setOnClickListener(null)
            binding.statusBtn.isClickable = false

            // Statuses 1 and 2 and any unknown code share the preparing look, while 3 to 6 each
            // get their own colour, icon and text.
            when (itemOrder.status) {
                1 -> {
                    binding.statusText.text = Lan.getTranslation(
                        "preparing-order",
                        binding.statusText.context
                    )
                    binding.statusBtn.setCardBackgroundColor(Color.parseColor("#0094FF"))
                    binding.statusImg.setImageResource(R.drawable.baseline_access_time_24)
                }

                2 -> {
                    binding.statusText.text = Lan.getTranslation(
                        "preparing-order",
                        binding.statusText.context
                    )
                    binding.statusBtn.setCardBackgroundColor(Color.parseColor("#0094FF"))
                    binding.statusImg.setImageResource(R.drawable.baseline_access_time_24)
                }

                3 -> {
                    binding.statusText.text = Lan.getTranslation(
                        "on-the-way",
                        binding.statusText.context
                    )
                    binding.statusBtn.setCardBackgroundColor(Color.parseColor("#FFA800"))
                    binding.statusImg.setImageResource(R.drawable.baseline_access_time_24)
                }

                4 -> {
                    binding.statusBtn.setCardBackgroundColor(Color.parseColor("#00C37D"))
                    binding.statusImg.setImageResource(R.drawable.check_order)
                    binding.statusText.text = Lan.getTranslation(
                        "delivered".lowercase(),
                        binding.statusText.context
                    )
                }

                // The text is the status name from settings, lowercased and used as a translation
                // key; for example, a name "Abc" is looked up as "abc".
                5 -> {
                    binding.statusBtn.setCardBackgroundColor(Color.parseColor("#8E8E93"))
                    binding.statusImg.setImageDrawable(null)
                    binding.statusImg.setImageResource(R.drawable.order_cancel)
                    // ln is null when the settings or the name are missing, and in that case the
                    // status text is set to null.
                    val ln = setting?.data?.orderStatuses?.`5`?.lowercase()
                        ?.let { Lan.getTranslation(it, binding.statusText.context) }
                    // A "null" translation falls back to the status name from the settings
                    binding.statusText.text =
                        if (ln == "null") setting?.data?.orderStatuses!!.`5` else ln
                }

                // Unlike status 5, a null translation also falls back to the settings name, and
                // that name can itself be null.
                6 -> {
                    binding.statusBtn.setCardBackgroundColor(Color.parseColor("#8E8E93"))
                    binding.statusImg.setImageDrawable(null)
                    binding.statusImg.setImageResource(R.drawable.check_order)
                    val ln = setting?.data?.orderStatuses?.`6`?.lowercase()
                        ?.let { Lan.getTranslation(it, binding.statusText.context) }
                    binding.statusText.text =
                        if (ln == null || ln == "null") setting?.data?.orderStatuses?.`6` else ln
                }

                else -> {
                    binding.statusText.text = Lan.getTranslation(
                        "preparing-order",
                        binding.statusText.context
                    )
                    binding.statusBtn.setCardBackgroundColor(Color.parseColor("#0094FF"))
                    binding.statusImg.setImageResource(R.drawable.baseline_access_time_24)
                }
            }

            binding.ordersId.text = "#${itemOrder.id}"
            binding.ordersAddress.text = itemOrder.address?.string
            // Without a schedule, only the route date is shown, and both the schedule icon and the
            // upcoming panel are hidden.
            if (itemOrder.schedule == null) {
                binding.ordersDate.text = itemOrder.routeDate?.let { Helper.formatOrderDate(it) }
                binding.imageSchedule.visibility = View.GONE
                binding.clUpcoming.visibility = View.GONE
            } else {
                binding.imageSchedule.visibility = View.VISIBLE
                // slot joins the start and end times. For example, if the helper returns 08:00 and
                // 10:00, it reads "08:00 - 10:00", and a missing time appears as the text null.
                val slot = "${itemOrder.schedule?.timeSlotStart?.let { Helper.extractTimeFromDateTime(it) }} - ${itemOrder.schedule?.timeSlotEnd?.let { Helper.extractTimeFromDateTime(it) }}"
                if (itemOrder.isUpcoming) {
                    // Check conditions for displaying specific schedule details
                    if (itemOrder.status == 5) {
                        // An upcoming order with status 5 keeps the status look set above and
                        // shows the date with the slot, as a non-upcoming order does.
                        binding.ordersDate.text =
                            "${itemOrder.routeDate?.let { Helper.formatOrderDate(it) }} $slot"
                        binding.clUpcoming.visibility = View.GONE
                    } else {
                        binding.ordersDate.text =
                            slot
                        // The status look set by the when is replaced here: the button shows a
                        // confirm or confirmed text and colour chosen by confirmedByCustomer, and
                        // the status icon is hidden.
                        binding.statusText.text = Lan.getTranslation(
                            if ( itemOrder.confirmedByCustomer == 1 ) "confirmed order" else "confirm-order", binding.statusText.context)
                        binding.statusBtn.setCardBackgroundColor(
                            Color.parseColor(
                                if (itemOrder.confirmedByCustomer == 1) "#A4C9B9" else "#039855"
                            )
                        )
                        binding.statusImg.visibility = View.GONE
                        itemOrder.schedule?.let {
                            // Shows the repeat interval, for example "2-" followed by the week
                            // text.
                            binding.tvScheduleType.text = getScheduleType(it)
                        }
                        binding.tvScheduleDate.text =
                            itemOrder.routeDate?.let { Helper.formatScheduleDate(it) }
                        binding.clUpcoming.visibility = View.VISIBLE
                        // The handler is attached only when unconfirmed.
                        if ( itemOrder.confirmedByCustomer != 1) {
                            // A tap calls listener.onItemClick with this row's order.
                            Helper.setOnClickListenerWithScaleAnimation(binding.statusBtn) {
                                if (listener != null) {
                                    listener.onItemClick(itemOrder)
                                }
                            }
                        }
                    }

                } else {
                    // Display order details normally when not upcoming
                    binding.ordersDate.text =
                        "${itemOrder.routeDate?.let { Helper.formatOrderDate(it) }} $slot"
                    binding.clUpcoming.visibility = View.GONE
                }
            }
            // The raw price value is shown with " zł" appended and no number formatting.
            binding.ordersPrice.text = "${itemOrder.price} zł"
            binding.ordersDescription.text = itemOrder.itemsStr
        }

        /**
         * Builds "every-unit": a period of 1 means weeks and any other period means months, with
         * the plural key used when every is above 1. For example, every=2 with period=1 gives "2-"
         * plus the translation of "Weeks", and every=1 with period=3 gives "1-" plus the
         * translation of "month".
         */
        private fun getScheduleType(schedule: Schedule): String {
            return "${schedule.every}-${
                Lan.getTranslation(
                    if (schedule.every.withDefault() > 1) "Weeks" else "week",
                    binding.root.context
                )
            }".takeIf {
                // takeIf yields null when period is not 1, so the elvis falls through to the month
                // text.
                schedule.period == 1
            } ?: "${schedule.every}-${
                Lan.getTranslation(
                    if (schedule.every.withDefault() > 1) "mths" else "month",
                    binding.root.context
                )
            }"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolderOrdersMenu {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        val itemLayout = TemplateOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolderOrdersMenu(itemLayout)
    }

    override fun getItemCount(): Int = list.size

    /**
     * The row's tap handler is set again on every bind, so a reused row reports its current order;
     * position is the value captured at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerViewHolderOrdersMenu, position: Int) {
        val itemOrder = list[position]
        holder.bind(itemOrder, listener)

        Helper.setOnClickListenerWithScaleAnimation(holder.itemView) {
            // Status 5 rows ring the manager instead of opening the order. toString() passes a
            // null managerPhone on as the text "null".
            if (itemOrder.status != 5) {
                click.onClickOrderPreparing(itemOrder, position)
            } else {
                click.onClickManagerRing(itemOrder.managerPhone.toString())
            }
        }
    }
}
