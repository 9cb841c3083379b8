/*
 * Shows a fixed list of Review entries, one item_commit row each, and looks up the two text views
 * once per holder.
 */
package com.velmerex.delivery.view.list.courier

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.responsedriverorder.Review

/**
 * The couriers' reviews of a customer (item_commit): the order and the feedback.
 */
class CommentAdapter(
    val context: Context,
    val list: List<Review>
) : RecyclerView.Adapter<CommentAdapter.CommentHolder>() {

    /**
     * The views are found once when the holder is created and reused on every bind.
     */
    class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textOrderId: TextView = itemView.findViewById(R.id.textOrderId)
        val textDis: TextView = itemView.findViewById(R.id.textDis)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_commit, parent, false)
        return CommentHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val review = list[position]
        // Prefixes the order id with #.
        holder.textOrderId.text = "#${review.orderId}"
        // Missing feedback sets empty text, so a recycled row never keeps an earlier review's
        // feedback.
        holder.textDis.text = review.feedback ?: ""
    }
}
