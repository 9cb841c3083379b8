/*
 * Shows a list of schedule Datum entries as RecyclerView rows inflated from
 * TemplateScheduleItemBinding. For each row, onBindViewHolder passes the entry to the holder's
 * bindView. bindView loads the first item's image with Glide, finds the matching saved address by
 * addressId, and fills the count, period, time-slot and delivery texts. onBindViewHolder then
 * attaches a scale-animated click that reports the entry and its position to the listener.
 */
package com.velmerex.delivery.view.list.client

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.responseSchedule.Datum
import com.velmerex.delivery.databinding.TemplateScheduleItemBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.utils.setDeliveryText
import com.velmerex.delivery.utils.setDurationText

class RecyclerViewScheduleMainPage(
    val list: List<Datum>,
    val clickItem: OnScheduleItemClickListener
) : RecyclerView.Adapter<RecyclerViewScheduleMainPage.SchedulePageHolder>() {

    class SchedulePageHolder(val binding: TemplateScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: Datum) {
            // Declared outside the try so it stays null, and the address text blank, when no
            // stored entry matches.
            var address: com.velmerex.delivery.api.modelApi.address.Datum? = null
            try {
                Glide.with(binding.imageProduct)
                    .load(item.items!![0].imageUrl)
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .override(256, 256)
                    .into(binding.imageProduct)

                // Reads the address response saved under the "address" key on every bind; a null
                // result leaves the address blank.
                val addressResponse =
                    MySharedPreferences.getObject(
                        binding.root.context,
                        "address",
                        ResponsAddress::class.java
                    )
                val addressList = addressResponse?.data

                if (addressResponse != null && addressList != null) {
                    // Linear scan where the first entry whose id equals the schedule's addressId
                    // wins, so any later duplicates are ignored.
                    for (addres in addressList) {
                        if (addres.id == item.addressId) {
                            address = addres
                            break
                        }
                    }
                }
                binding.itemAddress.text = address?.string ?: ""
            } catch (e: Exception) {
                // Any exception in the block, including a null or empty items list at the image
                // load, leaves the address empty.
                binding.itemAddress.text = ""
            }
            binding.itemCount.text = item.items?.size.toString()

            binding.periodText.setDurationText(item)
            // Null or empty items or a null quantity gives the text "null".
            binding.itemCount.text = item.items?.firstOrNull()?.quantity.toString()
            // Joins the extracted start and end times with " - "; both timestamps must be non-null
            // or the !! throws.
            binding.includeScheduleFrameItems.startToEndText.text = buildString {
                append(Helper.extractTimeFromDateTime(item.timeSlotStart!!))
                append(" - ")
                append(Helper.extractTimeFromDateTime(item.timeSlotEnd!!))
            }
            binding.includeScheduleFrameItems.timeDeliveryText.setDeliveryText(item)


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulePageHolder {
        val binding = TemplateScheduleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SchedulePageHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SchedulePageHolder, position: Int) {
        val listElement = list[position]
        holder.bindView(listElement)

        // The lambda captures the entry and position at bind time, so the listener is set again on
        // every rebind.
        Helper.setOnClickListenerWithScaleAnimation(holder.itemView) {
            clickItem.onClick(listElement, position)
        }

    }


}
