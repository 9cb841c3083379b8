/*
 * Binds a fixed list of notification entries to rows inflated from TemplateNotificationBinding,
 * reading the list by position; nothing here changes the list, so getItemCount and
 * onBindViewHolder always see the same entries.
 */
package com.velmerex.delivery.view.client.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.api.modelApi.responseNotification.Datum
import com.velmerex.delivery.databinding.TemplateNotificationBinding
import com.velmerex.delivery.utils.Helper

/**
 * Rows of the notifications list: the message and the date it was created, in the list's order.
 */
class NotificationAdapter(
    private val context: Context,
    private val notifications: List<Datum>
) : RecyclerView.Adapter<NotificationAdapter.NotificationHolder>() {

    /**
     * Keeps the inflated binding so each bind writes straight to its views without looking them
     * up.
     */
    class NotificationHolder(val binding: TemplateNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the row to itself.
         */
        val binding = TemplateNotificationBinding.inflate(LayoutInflater.from(context), parent, false)
        return NotificationHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        val item = notifications[position]
        holder.binding.messageText.text = item.message
        // A null createdAt skips Helper.formatDate and sets the text to null, so the row shows no
        // date.
        holder.binding.dateText.text = item.createdAt?.let { Helper.formatDate(it) }
    }

    override fun getItemCount(): Int = notifications.size
}
