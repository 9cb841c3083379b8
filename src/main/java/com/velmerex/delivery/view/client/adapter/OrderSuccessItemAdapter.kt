/*
 * Lists order Items as rows showing the quantity with the product name, the product description
 * and the price in złoty. A tapped row passes its Item to the onItemClick lambda. Each Item must
 * have a non-null product, or binding throws.
 */
package com.velmerex.delivery.view.client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.responseorder.Item
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation

class OrderSuccessItemAdapter(
    private val context: Context,
    private val dishes: List<Item>,
    private val onItemClick: (Item) -> Unit
) :
    RecyclerView.Adapter<OrderSuccessItemAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textPrice: TextView = itemView.findViewById(R.id.textPrice)
        private val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        private val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)

        init {
            itemView.setOnClickListenerWithScaleAnimation {
                val position = adapterPosition
                // Rows that are being removed or are not laid out report NO_POSITION and are
                // ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val card = dishes[position]
                    onItemClick(card)
                }
            }
        }

        fun bind(dish: Item) {
            // Example: a quantity of 2 and a product named Soup gives "2 x Soup".
            titleTextView.text = "${dish.quantity.toString()} x ${dish.product!!.name}"
            descriptionTextView.text = dish.product!!.description
            // The price is printed in its default string form, followed by a space and the złoty
            // suffix.
            textPrice.text = "${dish.price} z\u0142"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with the adapter's context, and attachToRoot is false because
        // RecyclerView attaches rows itself.
        val view = LayoutInflater.from(context).inflate(R.layout.order_success_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dishes[position])
    }

    override fun getItemCount(): Int = dishes.size
}
