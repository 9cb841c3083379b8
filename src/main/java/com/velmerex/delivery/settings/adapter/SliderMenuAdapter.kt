/*
 * Shows a list of entries, each a title with a description that expands under it, with an arrow
 * icon showing whether it is open. Open state is not stored per item, so every bind starts the row
 * collapsed. The adapter also reports taps on a whole row, by position, to an optional
 * OnClickListener registered through setOnClickListenerWithScaleAnimation.
 */
package com.velmerex.delivery.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.responseFqa.Data
import com.velmerex.delivery.utils.Helper
import net.cachapa.expandablelayout.ExpandableLayout

class SliderMenuAdapter(private val versionList: List<Data>) : RecyclerView.Adapter<SliderMenuAdapter.ViewHolder>() {

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bindItems(menu: Data){
            val textTitle = itemView.findViewById<TextView>(R.id.textTitle)
            val textMessage = itemView.findViewById<TextView>(R.id.textMessage)
            val clickItem = itemView.findViewById<LinearLayout>(R.id.clickItem)
            val imgClose = itemView.findViewById<ImageView>(R.id.imgClose)


            val expandableLayout = itemView.findViewById<ExpandableLayout>(R.id.expandableLayout3)

            textTitle.text = menu.title
            textMessage.text = menu.description
            // A recycled row would otherwise keep the open state of the item it showed before. As
            // a result, scrolling an open entry away and back shows it closed.
            expandableLayout.collapse()
            imgClose.setImageResource(R.drawable.baseline_keyboard_arrow_right_24)
            Helper.setOnClickListenerWithScaleAnimation(clickItem)
            {
                // Toggle the answer panel
                if (!expandableLayout.isExpanded()) {
                    expandableLayout.expand();
                    imgClose.setImageResource(R.drawable.baseline_keyboard_arrow_down_24);
                } else {
                    expandableLayout.collapse();
                    imgClose.setImageResource(R.drawable.baseline_keyboard_arrow_right_24);
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_menu_slider, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(versionList[position])
        // The position is captured at bind time, so a row that moves without being rebound reports
        // its old index.
        Helper.setOnClickListenerWithScaleAnimation(holder.itemView){
            // Row taps are dropped until a listener is registered.
            if (onClickListener != null) {
                onClickListener!!.onClick(position)
            }
        }
    }
    interface OnClickListener {
        fun onClick(position: Int)
    }

    override fun getItemCount(): Int {
        return versionList.size
    }

    /**
     * This is null until setOnClickListenerWithScaleAnimation is called, and only one listener is
     * kept, so a later call replaces the earlier one.
     */
    private var onClickListener:OnClickListener? = null

    fun setOnClickListenerWithScaleAnimation(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
