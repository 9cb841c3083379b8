/*
 * Adapter for a bottom-sheet product list that marks which products are in the user's cart and
 * lets the user change their quantities. setCartBasket or setCart take a cart Data and write
 * isCart, cartCount and cartSet onto each Datum in place, then redraw. onBindViewHolder hands each
 * filtered Datum and the current cart to the holder's bind. bind reads those fields to choose
 * between the add-button row and the quantity counter, and routes clicks to the three constructor
 * callbacks. getFilter narrows filteredList by category id, and the setters rebuild it from
 * orderList.
 */
package com.velmerex.delivery.view.list.client

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.product.Datum
import com.velmerex.delivery.databinding.TemplateBottomSheetOrdersBinding
import com.velmerex.delivery.modelmain.cartuser.cartorder.Data
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.view.client.callback.IClickAddItem
import com.velmerex.delivery.view.client.callback.IEmpetyCat
import com.velmerex.delivery.view.client.fragments.BottomSheetOrderDescription
import java.io.Serializable

/**
 * Callback arguments as the holder sends them: onItemClick gets the item, its new count and its
 * cart key; onItemBayClick gets the item and a count (1 from the bucket button, 0 when notLogin is
 * true, or the description sheet's count); onItemBaySchedule gets the item with 1 and 2.
 */
class RecyclerViewBottomSheetOrders(
    var orderList: List<Datum>,
    val activity: AppCompatActivity,
    val notLogin: Boolean,
    private val onItemClick: (Datum, amount: Int,String) -> Unit,
    private val onItemBayClick: (Datum,Int) -> Unit,
    private val onItemBaySchedule: (Datum,Int,Int) -> Unit
) : RecyclerView.Adapter<RecyclerViewBottomSheetOrders.RecyclerViewHolderOrders>(),
    Filterable, Serializable {
    /**
     * Passed to every holder on bind and on to the description sheet; both setters replace it.
     */
    var cart : Data? = null
    var carttest : Data? = null
    /**
     * The list shown by the adapter; setCartBasket refreshes it when it replaces orderList.
     */
    private var filteredList: List<Datum> = orderList.toList()
    /**
     * Binding reads this field, not notLogin, and as a public var it may be changed after
     * construction.
     */
    var notLoginSet=notLogin
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolderOrders =
        RecyclerViewHolderOrders(
            TemplateBottomSheetOrdersBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), activity
        )


    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolderOrders, position: Int) {
        val item = filteredList[position]
        holder.bind(notLoginSet,cart,item, onItemBayClick, onItemClick, onItemBaySchedule)
    }

    /**
     * Replaces the product list with listAllProduct, resets filteredList to all of it (dropping
     * any active filter), then marks cart membership on the new products.
     */
    fun setCartBasket(
        cartSet: Data,
        listAllProduct: List<Datum>
    ) {
        orderList = listAllProduct
        filteredList = orderList.toList()
        cart = cartSet
        carttest = cartSet

        val set = cartSet?.items
        // Flags are cleared on every product first, so products no longer in the cart drop isCart;
        // their cartCount goes to 0 and cartSet points to the current cart.
        orderList.forEach {
            it.isCart = false
            it.cartCount = 0
            it.cartSet = cartSet
        }
        // Quantities are summed over every cart entry whose product id or product_id equals the
        // product's id. For example, two entries for product 5 with quantities 2 and 3 give
        // cartCount 5 and isCart true.
        for(product in orderList){
            var quantityAdd = 0
            try {
                set?.forEach{dat->
                    val key = dat.key
                    val value = dat.value
                    var name = value.product
                    if(name.id == product.id || name.product_id == product.id){
                        Log.e("quantityAdd0",value.quantity.toString())

                        quantityAdd += value.quantity
                    }

                }
            }catch (e:Exception){

            }

            // A zero total leaves the cleared state from the first pass, so the product shows its
            // add buttons.
            if(quantityAdd!=0){
                product.isCart=true
                Log.e("quantityAdd1",quantityAdd.toString())
                product.cartCount=quantityAdd
                product.cartSet=cartSet

            }


        }
        // A full redraw is needed because any product's flags may have changed.
        notifyDataSetChanged()
    }

    /**
     * Does the same marking as setCartBasket but keeps the current orderList and filteredList. It
     * also signals empetyCat when no product matched the cart.
     */
    fun setCart(
        cartSet: Data,
        listAllProduct: List<Datum>,
        empetyCat: IEmpetyCat
    ) {
        cart = cartSet
        carttest = cartSet

        // Set to 1 once any product has a nonzero total. If it stays 0, because of an empty or
        // null item map or no id matches, empetyCat.empetyCat() runs before the redraw.
        var isCart = 0

        val set = cartSet?.items
        orderList.forEach {
            it.isCart = false
            it.cartCount = 0
            it.cartSet = cartSet
        }
        for(product in orderList){
            var quantityAdd = 0
            try {
                set?.forEach{dat->
                    val key = dat.key
                    val value = dat.value
                    var name = value.product
                        if(name.id == product.id || name.product_id == product.id){
                            Log.e("quantityAdd2",value.quantity.toString())
                            quantityAdd += value.quantity
                        }

                }
            }catch (e:Exception){

            }

            if(quantityAdd!=0){
                isCart = 1
                product.isCart=true
                Log.e("quantityAdd3",quantityAdd.toString())
                product.cartCount=quantityAdd
                product.cartSet=cartSet

            }

        }
        if(isCart==0){
empetyCat.empetyCat()
        }
        notifyDataSetChanged()
    }

    /**
     * The query is trimmed. An empty query restores a copy of the whole orderList.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {

                var charString: String = charSequence.toString()
charString=charString.trim()
                Log.e("filter_set1",charString.toString())
                filteredList = if (charString.isEmpty()) {
                    orderList.toList()
                } else {
                    val filteredOrdersList = ArrayList<Datum>()
                    orderList .forEach {
                        // This is a substring test on the category id's text, not an equality
                        // test: query "6" keeps categories 6, 16 and 63.
                        if (it.categoryId.toString().contains(charString)) {
                            filteredOrdersList.add(it)
                        }

                    }

                    filteredOrdersList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // getItemCount and onBindViewHolder read filteredList, so the filtered result is
                // what is shown.
                filteredList = filterResults.values as List<Datum>
                notifyDataSetChanged()
            }

        }
    }


    /**
     * Holds one row's binding and the activity whose fragment manager shows the description sheet.
     */
    class RecyclerViewHolderOrders(
        val binding: TemplateBottomSheetOrdersBinding,
        val activity: AppCompatActivity
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The quantity shown in amountItems and changed by the plus and minus buttons.
         */
        private var countProduct: Int = 1

        fun bind(
            notLogin: Boolean,
            cart: Data?,
            item: Datum,
            onItemBayClick: (Datum,Int) -> Unit,
            onItemClick: (Datum, Int,String) -> Unit,
            onItemBaySchedule: (Datum,Int,Int) -> Unit
        ) {
            // Reset from the item on every bind, because a recycled holder still carries the
            // previous row's count.
            countProduct = item.cartCount
            // Images are loaded at 256x256. The launcher icon is shown while loading and when
            // loading fails.
            Glide.with(binding.imageProduct)
                .load(item.logo)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(256, 256)
                .into(binding.imageProduct)

            if(item.categoryId==63||item.name!!.lowercase().contains("woda")||item.name!!.lowercase().contains("water")){
                binding.btnSchedule.visibility=View.GONE

            }else{
                binding.btnSchedule.visibility=View.GONE

            }
            countProduct=item.cartCount
            updateTextView()
            // A product not in the cart shows layBtns and hides the counter; a product in the cart
            // shows the counter instead.
            setVisibility(binding,!item.isCart)
            binding.nameView.text = item.name
            binding.priceView.text = item.price.toString() + " zł"
            binding.descriptionView.text = item.description
            // When notLogin is false, a tap opens the description sheet, whose clickAdd passes its
            // count on to onItemBayClick. Otherwise the tap reports count 0 at once.
            binding.itemView.setOnClickListenerWithScaleAnimation {
if(!notLogin){
    val descFragment = BottomSheetOrderDescription.newInstance(item, object :IClickAddItem{
        override fun clickAdd(count: Int) {
            onItemBayClick(item,count)

        }

    },cart)

    descFragment.show(activity.supportFragmentManager, descFragment.tag)
}else{
    onItemBayClick(item,0)

}
            }
            addClick(cart,onItemClick,item,notLogin)
            if(!notLogin){
                // Adds one unit through the callback and switches this row to the counter without
                // waiting for a cart refresh.
                binding.btnBucket.setOnClickListenerWithScaleAnimation {
                    onItemBayClick(item,1)
                    setVisibility(binding,false)

                }
            }

            binding.btnSchedule.setOnClickListenerWithScaleAnimation {
                onItemBaySchedule(item,1,2)

            }



        }

        /**
         * check true shows the add buttons; check false shows the counter and refreshes its text.
         */
        fun setVisibility(templateOrdersBinding: TemplateBottomSheetOrdersBinding, check: Boolean) {
            if(check){
                templateOrdersBinding.layBtns.visibility=View.VISIBLE
                templateOrdersBinding.counterView.visibility=View.GONE
            }else if(!check){
                templateOrdersBinding.layBtns.visibility=View.GONE
                templateOrdersBinding.counterView.visibility=View.VISIBLE
                updateTextView()

            }
        }

        // Plus/minus buttons: report the new count together with the item's cart key
        private fun addClick(
            cart: Data?,
            onItemClick: (Datum, Int,String) -> Unit,
            item: Datum,
            notLogin: Boolean
        ) {

            if(!notLogin){
                binding.btnPlus.setOnClickListenerWithScaleAnimation {
                    // The bound check runs before the increment, so the count stops at 10.
                    if (countProduct < 10) {
                        countProduct++
                        var key1 = ""

                        // Looks up this product's cart entry key. When several entries match, the
                        // last one visited wins; when none match, the key stays empty.
                        var set = item.cartSet?.items
                        set?.forEach { dat ->
                            val key = dat.key
                            val value = dat.value
                            var name = value.product
                            if(name.id == item.id || name.product_id == item.id){
                                key1=key
                            }

                        }
                        onItemClick(item, countProduct,key1)
                        updateTextView()

                    }
                }
                binding.btnMinus.setOnClickListenerWithScaleAnimation {
                    // The count never drops below 0. For example, 1 becomes 0, the row returns to
                    // its add buttons, and onItemClick receives 0 with the key.
                    if (countProduct >=1) {
                        countProduct--
                        var key1 = ""

                        var set = item.cartSet?.items
                        Log.e("countIemMenu", set?.size.toString())
                        set?.forEach { dat ->
                            val key = dat.key
                            val value = dat.value
                            var name = value.product
                            if(name.id == item.id || name.product_id == item.id){
                                key1=key
                            }
                        }
                        if (countProduct==0){
                            setVisibility(binding,true)

                        }
                        onItemClick(item, countProduct,key1)
                        updateTextView()
                    }
                }
            }


        }

        /**
         * Writes countProduct into the counter label; the plus, minus, bind and setVisibility
         * paths call it after changing the count.
         */
        private fun updateTextView() {
            binding.amountItems.text = countProduct.toString()
        }
    }
}
