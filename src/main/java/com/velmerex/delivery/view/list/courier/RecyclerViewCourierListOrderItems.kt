/*
 * Displays the products of an order with their quantities and, in detail mode, lets each row's
 * quantity be stepped up or down. On every bind the adapter passes its type, its detail flag and
 * its current listener to the holder. The holder picks one of two quantity layouts depending on
 * whether type is null, and wires the plus and minus buttons. Each changed count goes to the
 * listener together with the item id and the product id as strings.
 */
package com.velmerex.delivery.view.list.courier

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.api.modelApi.responsedriverorder.Item
import com.velmerex.delivery.databinding.TemplateCourierOrdersListCountBinding
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation

class RecyclerViewCourierListOrderItems(
    val courierOrderItemsList: List<Item>,
    val type: Int?,
    val detailOrder: Boolean? = false,
) :
    RecyclerView.Adapter<RecyclerViewCourierListOrderItems.RecyclerViewCourierOrderItemsHolder>() {

    class RecyclerViewCourierOrderItemsHolder(val binding: TemplateCourierOrdersListCountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: Item, type: Int?, detailOrder: Boolean?, onClickItemOrder: OnClickItemOrder?) {
            // Any non-null type shows the quantity in countText and hides itemCount and the point.
            // A null type uses itemCount and the point instead, and keeps countText INVISIBLE so
            // it still takes its space.
            if (type != null) {
                binding.countText.visibility = View.VISIBLE
                binding.countText.text = item.quantity.toString()

                binding.itemCount.visibility = View.GONE
                binding.point.visibility = View.GONE
                binding.itemName.text = item.product?.name
            } else {
                binding.countText.visibility = View.INVISIBLE

                binding.itemCount.text = item.quantity.toString()
                binding.itemName.text = item.product?.name
                binding.itemCount.visibility = View.VISIBLE
                binding.point.visibility = View.VISIBLE
            }

            if (detailOrder == true) {
                binding.apply {
                    formCount.visibility = View.VISIBLE
                    // count is a local copy captured by both click handlers. item.quantity itself
                    // is not changed, so binding the row again starts from the original quantity.
                    var count = item.quantity
                    countItem.text = count.toString()
                    imagePlus.setOnClickListenerWithScaleAnimation {
                        // A null quantity leaves both buttons doing nothing.
                        if (count != null) {
                            // Counts stay within 0 to 99: from 98 one tap reports 99, and further
                            // taps do nothing.
                            if (count!! < 99) {
                                count = count!! + 1
                                countItem.text = count.toString()
                                onClickItemOrder?.plusItem(count!!, item.id.toString(), item.product?.id.toString())
                            }
                        }
                    }
                    imageMinus.setOnClickListenerWithScaleAnimation {
                        if (count != null) {
                            if (count!! > 0) {
                                count = count!! - 1
                                countItem.text = count.toString()
                                // The new count is reported through plusItem as well
                                onClickItemOrder?.plusItem(count!!, item.id.toString(), item.product?.id.toString())
                            }
                        }
                    }
                }
            } else {
                binding.formCount.visibility = View.GONE
            }
        }
    }

    /**
     * The listener is read at bind time, so one set after rows are bound reaches only rows bound
     * later.
     */
    var onClickItemOrder: OnClickItemOrder? = null

    interface OnClickItemOrder {
        /**
         * Both methods have empty default bodies, so an implementer overrides only the ones it
         * needs.
         */
        fun plusItem(count: Int, idOrder: String, idProduct: String) {}
        fun minusItem(count: Int, idOrder: String, idProduct: String) {}
    }

    fun setListenerItem(onClickItemOrder: OnClickItemOrder) {
        this.onClickItemOrder = onClickItemOrder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewCourierOrderItemsHolder {
        val binding = TemplateCourierOrdersListCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewCourierOrderItemsHolder(binding)
    }

    override fun getItemCount(): Int = courierOrderItemsList.size

    override fun onBindViewHolder(holder: RecyclerViewCourierOrderItemsHolder, position: Int) {
        holder.bindView(courierOrderItemsList[position], type, detailOrder, onClickItemOrder)
    }

}
