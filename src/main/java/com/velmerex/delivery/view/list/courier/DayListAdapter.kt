package com.velmerex.delivery.view.list.courier

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.R
import com.velmerex.delivery.modelmain.DayItem
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation

/**
 * The days of the history calendar's month (item_day): the checked day is highlighted, the days
 * with orders (setActiveDate) carry a dot; a tap checks that day alone and reports it.
 */
class DayListAdapter(
    val context: Context,
    val list: MutableList<DayItem>,
    val onDayClick: (DayItem) -> Unit
) : RecyclerView.Adapter<DayListAdapter.DayListHolder>() {

    class DayListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayNameTextView: TextView = itemView.findViewById(R.id.dayNameTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayListHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_day, parent, false)
        return DayListHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: DayListHolder, position: Int) {
        val item = list[position]
        // Weekday on the first line, day number on the second.
        holder.dayNameTextView.text = "${item.dayOfWeek}\n${item.day}"
        holder.itemView.setBackgroundResource(
            if (item.check == true) R.drawable.selected_background else R.drawable.unselected_background
        )
        holder.dayNameTextView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, if (item.activeData == true) R.drawable.blue_dot else 0
        )
        holder.itemView.setOnClickListenerWithScaleAnimation {
            // Single choice: every day is unchecked before the tapped one is checked. The whole
            // list is redrawn because the previously checked row can be anywhere.
            list.forEach { it.check = false }
            item.check = true
            notifyDataSetChanged()
            onDayClick(item)
        }
    }

    /** Marks the days of the month on which the courier has orders. */
    fun setActiveDate(days: List<Int>) {
        // Recomputed for every day, so days absent from days lose their dot. Days are matched by
        // their day-of-month number.
        list.forEach { it.activeData = days.contains(it.day) }
        notifyDataSetChanged()
    }
}
