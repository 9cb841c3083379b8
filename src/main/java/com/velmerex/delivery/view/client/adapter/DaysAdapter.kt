/*
 * Shows a list of day labels in which positions 1 onward are single days and position 0 selects or
 * clears them all. The selection is a set of positions, and bind paints selected rows blue and the
 * others white. Tapping a single day calls IClickDay.clickDay, but tapping position 0 or calling
 * setAll does not. Every change rebinds all rows.
 */
package com.velmerex.delivery.view.client.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.R
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.view.client.callback.IClickDay

class DaysAdapter(private val days: List<String>, private val listSelect: MutableSet<Int>? = null, listenerDay: IClickDay
) :
    RecyclerView.Adapter<DaysAdapter.DayViewHolder>() {

    /**
     * When listSelect is given, that same set object is used, so the caller sees every change made
     * here.
     */
    var selectedDays: MutableSet<Int> = listSelect ?: mutableSetOf()
    var listenerIClickDay: IClickDay = listenerDay

    inner class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayNameTextView: TextView = itemView.findViewById(R.id.dayNameTextView)

        init {
            itemView.setOnClickListenerWithScaleAnimation {
                val position = adapterPosition

                // Position 0 is the "all days" entry
                if (position == 0) {
                    // Position 0 is never stored, so the set is full at days.size - 1 entries.
                    if (selectedDays.size == days.size - 1) {
                        // Example: seven days plus the all-days entry gives days.size 8, so the
                        // set is full at 7 entries and is cleared.
                        selectedDays.clear()
                    } else {
                        // Entries already selected are ignored by the set, so only the missing
                        // days are added.
                        selectedDays.addAll(1 until days.size)
                    }
                } else {
                    if (selectedDays.contains(position)) {
                        selectedDays.remove(position)
                        listenerIClickDay.clickDay()
                    } else {
                        selectedDays.add(position)
                        listenerIClickDay.clickDay()
                    }
                }
                // A full rebind is used because the all-days entry can change many rows at once.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_day, parent, false)
        return DayViewHolder(view)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.dayNameTextView.text = days[position]

        // The all-days row stays white unless the set passed in already held 0, since taps and
        // setAll never add it.
        if (selectedDays.contains(position)) {
            holder.itemView.setBackgroundResource(R.drawable.frame_text_blue)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.frame_white_back)
        }
    }


    override fun getItemCount(): Int = days.size

    /**
     * Returns the live set itself, so the caller's edits change what the adapter draws on the next
     * bind.
     */
    fun getSelectedDay(): MutableSet<Int> {
        return selectedDays
    }


    /**
     * Selects every single day without notifying the listener, unlike a tap on one day.
     */
    fun setAll(){
        selectedDays.addAll(1 until days.size)
        notifyDataSetChanged()
    }
}
