/*
 * Lists languages, each with a radio button, and keeps the choice in each item's isSelected flag.
 * The radio buttons are disabled, so only a tap on a row can change the choice. A tap on an
 * unselected row calls setCheck with its title and then passes the item to onItemClick. A tap on
 * the row that is already selected does nothing.
 */
package com.velmerex.delivery.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.R
import com.velmerex.delivery.modelmain.LanItems
import com.velmerex.delivery.utils.Helper

class LanguageItemAdapter(
    private val context: Context,
    val dishes: List<LanItems>,
    val onItemClick: (LanItems) -> Unit
) : RecyclerView.Adapter<LanguageItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder{
        val itemView  =LayoutInflater.from(context).inflate(R.layout.item_lan,parent,false)
        return ViewHolder(itemView)

    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        val data = dishes[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int = dishes.size

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val titleLan: TextView = itemView.findViewById(R.id.titleLan)
        val check: RadioButton = itemView.findViewById(R.id.radioButton)
        private val formLan: LinearLayout = itemView.findViewById(R.id.formLan)

        fun bind(dish: LanItems){
            titleLan.text = dish.title
            check.isChecked  = dish.isSelected

            check.isEnabled = false
            Helper.setOnClickListenerWithScaleAnimation(formLan){
                // adapterPosition is NO_POSITION while the holder has no valid place in the list,
                // and such taps are ignored.
                val ad = adapterPosition
                if (ad != RecyclerView.NO_POSITION) {
                    if (!check!!.isChecked) {
                        val item = dishes!![ad]
                        setCheck(item.title)
                        onItemClick.invoke(item)
                    }
                }
            }

        }

    }

    /**
     * Selection is by title, so every item whose title equals l becomes selected, and none is
     * selected if no title matches. The whole list is then redrawn.
     */
    fun setCheck(l:String){
        dishes.forEach {
            it.isSelected = l == it.title
        }
        notifyDataSetChanged()
    }
}
