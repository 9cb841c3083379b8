/*
 * Shows saved payment cards as rows, each with a brand icon, a masked number ending in the card's
 * last four digits and a radio button marking the default card. Tapping either the row or the
 * radio button goes through clearAll, which moves the default flag to that card and redraws every
 * row. It then passes the card to onItemClick for a row tap or to onItemSet for a radio tap. The
 * selection lives in the isDefault field of the Datum objects in the list passed in, so whoever
 * holds that list sees the change.
 */
package com.velmerex.delivery.view.client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.payment.Datum
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation

class PayItemAdapter (
    private val context: Context,
    private val dishes: List<Datum>,
    val onItemClick: (Datum) -> Unit,
    private val onItemSet:(Datum) -> Unit
) : RecyclerView.Adapter<PayItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_payment, parent, false)
        return ViewHolder(view)
    }
    /**
     * Makes the given card the only default: cards flagged 1,0,0 become 0,0,1 when the third is
     * tapped, and notifyDataSetChanged rebinds every row so the other radio buttons clear.
     */
    fun clearAll(dish: Datum) {
        dishes.forEach {
            it.isDefault = 0
        }
        dish.isDefault=1
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dish = dishes[position]
        holder.bind(dish)
    }

    override fun getItemCount(): Int = dishes.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val descriptionTextView: TextView = itemView.findViewById(R.id.textNomCard)

        private val payCheck: RadioButton = itemView.findViewById(R.id.radioButton3)

        private val formCard: ConstraintLayout = itemView.findViewById(R.id.formCard)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        fun bind(dish: Datum) {
            // Only the exact string "visa" gets the Visa icon, and any other brand, including
            // null, gets the generic card icon.
            if(dish.brand=="visa"){
                imageView.setImageResource(R.drawable.visa)
            }else {
                imageView.setImageResource(R.drawable.iconcard)
            }

            descriptionTextView.text = "**** ***** **** ${dish.lastFour}"

             // Only isDefault equal to 1 shows as checked, and any other value leaves the button
             // unchecked.
             payCheck.isChecked = dish.isDefault == 1


            // The listeners are set again on every bind, so a recycled holder acts on the card it
            // currently shows.
            formCard.setOnClickListenerWithScaleAnimation {
                clearAll(dish)
                onItemClick(dish)
            }
            payCheck.setOnClickListenerWithScaleAnimation {
                clearAll(dish)
                onItemSet(dish)
            }
        }
    }
}
