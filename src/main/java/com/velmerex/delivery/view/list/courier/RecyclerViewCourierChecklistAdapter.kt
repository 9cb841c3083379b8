/*
 * Shows checklist entries, each with a title, a description and a checkbox, and reports every
 * checkbox tap to one registered listener. A tap writes the new checked state back into the same
 * Check object held in the adapter's list before the listener is called, so the list keeps the
 * user's choices.
 */
package com.velmerex.delivery.view.list.courier

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.api.modelApi.responseRoutes.Check
import com.velmerex.delivery.databinding.ItemSliderCourierChecklistBinding
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation

class RecyclerViewCourierChecklistAdapter(
    val list: ArrayList<Check>,
) : RecyclerView.Adapter<RecyclerViewCourierChecklistAdapter.RecyclerViewCourierChecklistHolder>() {

    interface OnItemClickListener {
        fun onItemClickCheck(obj: Check)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class RecyclerViewCourierChecklistHolder(val binding: ItemSliderCourierChecklistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: Check, listener: OnItemClickListener) {
            binding.apply {
                textTitle.text = item.name
                // A null checked value shows as unchecked.
                check.isChecked = item.checked == true
                textMessage.text = item.description

                // The state is read from the checkbox after the tap has toggled it and is stored
                // in the item, so a rebind shows what the user chose.
                check.setOnClickListenerWithScaleAnimation {
                    item.checked = check.isChecked
                    listener.onItemClickCheck(item)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewCourierChecklistHolder {
        val binding =
            ItemSliderCourierChecklistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewCourierChecklistHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    /**
     * setOnItemClickListener must be called before rows are bound, because with no listener the
     * non-null assertion throws.
     */
    override fun onBindViewHolder(holder: RecyclerViewCourierChecklistHolder, position: Int) =
        holder.bindView(list[position], listener!!)

}
