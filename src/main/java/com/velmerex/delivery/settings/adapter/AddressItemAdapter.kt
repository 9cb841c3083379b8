/*
 * Shows saved addresses, each with a checkbox and an edit button, and keeps the active choice in
 * each item's isActive flag. A tap on a row or on its checkbox goes through the checkbox handler.
 * That handler clears the flag on every other item, redraws the list and reports the choice
 * through onAddressCheckClick. The edit button passes the item to onItemClick instead, and setData
 * swaps in a whole new list.
 */
package com.velmerex.delivery.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.address.Datum
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener

class AddressItemAdapter(
    private val context: Context,
    private var dishes: List<Datum> ,
    val onItemClick: (Datum) -> Unit ,
    val onAddressCheckClick: (Boolean,Datum) -> Unit ,
) : RecyclerView.Adapter<AddressItemAdapter.ViewHolder>() {

    fun clearCheck(obj:Datum){

        // Items equal to obj keep their isActive value, and obj itself is not set to true here.
        dishes.forEach {
            if (obj != it){
                it.isActive = false
            }
        }

        notifyDataSetChanged()
    }

    fun setData(list: List<Datum>){
        // Only the reference is replaced, so later edits by clearCheck change the flags of the
        // list the caller passed in.
        this.dishes = list
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder{
        val itemView  =LayoutInflater.from(context).inflate(R.layout.item_address,parent,false)
        return ViewHolder(itemView)

    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        val data = dishes[position]
        holder.bind(data!!)
    }

    override fun getItemCount(): Int = dishes.size

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val titleTextView: TextView = itemView.findViewById(R.id.textAddress1)
        private val editBtn: LinearLayout = itemView.findViewById(R.id.btnEditAddress)
        private val descriptionTextView: TextView = itemView.findViewById(R.id.textAddress2)

        private val formActive: LinearLayout = itemView.findViewById(R.id.formActive)
        private val btnAddress: LinearLayout = itemView.findViewById(R.id.btnEditAddress)
        val checkedAddress: CheckBox = itemView.findViewById(R.id.imageView)
        fun bind(dish:Datum){
            // Only the text before the first '?' is shown: "A?B" gives "A", and a string without
            // '?' is shown whole.
            titleTextView.text = dish.string!!.split("?")[0]
            checkedAddress.isChecked = dish.isActive == true
            editBtn.onDebouncedClickListener {
                onItemClick.invoke(dish)
            }

            // Tapping the row selects the address through the checkbox handler
            itemView.onDebouncedClickListener {
                // callOnClick runs the checkbox listener without toggling the box, so with
                // isChecked forced to true the handler takes its else branch.
                checkedAddress.isChecked = true
                checkedAddress.callOnClick()
            }

            checkedAddress.onDebouncedClickListener {
                // If a click leaves the box unchecked, it is checked again, so tapping the
                // selected address cannot clear it.
                if(!checkedAddress.isChecked){
                    checkedAddress.isChecked = true
                }else{
                    clearCheck(dish)
                    onAddressCheckClick.invoke(checkedAddress.isChecked,dish)
                }

            }

        }

    }
}
