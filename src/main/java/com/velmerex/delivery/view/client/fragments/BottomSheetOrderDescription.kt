/*
 * Shows one product in a dialog with its image, name, description and price. It lets the user pick
 * a quantity from 1 to 10 and passes that quantity to the IClickAddItem callback when the add
 * button is pressed. The product, callback and cart arrive through the constructor and are read in
 * onViewCreated, which binds the views and wires the buttons. addClick, updateTextView and
 * refreshPrice then keep the count label and the add button's total in step with countProduct.
 */
package com.velmerex.delivery.view.client.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.product.Datum
import com.velmerex.delivery.databinding.FragmentBottomSheetOrdersBinding
import com.velmerex.delivery.modelmain.cartuser.cartorder.Data
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.client.EditOrderScheduleActivity
import com.velmerex.delivery.view.client.callback.IClickAddItem

/**
 * The system re-creates a shown sheet with no arguments; the product and the callback stayed with
 * the old screen, so such a sheet closes at once.
 */
class BottomSheetOrderDescription(
    val item: Datum = Datum(),
    val iClickAddItem: IClickAddItem? = null,
    val cart: Data? = null
) :
    DialogFragment() {

    private lateinit var viewBinding: FragmentBottomSheetOrdersBinding
    private var allPrice: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // setStyle has to run before the dialog is built, so it sits in onCreate rather than in a
        // later callback.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogPromoTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentBottomSheetOrdersBinding.inflate(inflater, container, false)
        Lan.fragmentBottomSheetOrderDescription(viewBinding, requireContext())
        return viewBinding.root
    }

    companion object {
        fun newInstance(
            item: Datum,
            iClickAddItem: IClickAddItem,
            cart: Data?
        ) =
            BottomSheetOrderDescription(item, iClickAddItem, cart)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListenerWithScaleAnimation(viewBinding.btnBack) {
            dismiss()
        }
        // Decodes the logo at 512 by 512 pixels. The launcher icon shows while it loads and when
        // the load fails.
        Glide.with(viewBinding.imageView3)
            .load(item.logo)
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .override(512, 512)
            .into(viewBinding.imageView3)

        // Starts with the single-unit price, which matches the initial countProduct of 1. For
        // example, a price of 12.5 shows as "12.5 zł".
        viewBinding.addItem.text =
            "${Lan.getTranslation("add-item", requireContext())} ${item.price} zł"
        viewBinding.itemName.text = item.name
        viewBinding.itemDescription.text = ""
        viewBinding.orderDescription.text = item.description

        // Sends the quantity current at the moment of the press. With a null callback, as in a
        // sheet built through the default constructor, the tap only closes the sheet.
        viewBinding.addItem.onDebouncedClickListener {
            iClickAddItem?.clickAdd(countProduct)
            dismiss()
        }

        // This is true for category 63 or for a name containing "woda" or "water" in any letter
        // case. The name must be non-null here, or !! throws.
        val scheduleWater = (item.categoryId == 63) || (item.name!!.lowercase().contains("woda") || item.name!!.lowercase().contains("water"))

        // The schedule button stays hidden for every product
        if (scheduleWater) {
            viewBinding.scheduleWater.visibility = View.GONE
        } else {
            viewBinding.scheduleWater.visibility = View.GONE
        }

        setOnClickListenerWithScaleAnimation(viewBinding.scheduleWater) {
            val intent = Intent(requireActivity(), EditOrderScheduleActivity::class.java)
            // Gson turns the cart into JSON for the next screen. A null cart becomes the JSON text
            // null.
            intent.putExtra("cart", Gson().toJson(cart))
            startActivity(intent)
            dismiss()
        }

        addClick()
    }

    /**
     * Holds the quantity chosen in the sheet. It starts at 1, and addClick keeps it between 1 and
     * 10.
     */
    internal var countProduct = 1

    private fun addClick() {
        setOnClickListenerWithScaleAnimation(viewBinding.btnPlus) {
            // A press at either bound does nothing, so the label and the price stay as they are.
            if (countProduct < 10) {
                countProduct += 1
                updateTextView()
            }
        }

        setOnClickListenerWithScaleAnimation(viewBinding.btnMinus) {
            if (countProduct > 1) {
                countProduct -= 1
                updateTextView()
            }
        }
    }

    private fun updateTextView() {
        viewBinding.amountCount.text = countProduct.toString()
        refreshPrice()
    }

    private fun refreshPrice() {
        Log.e("priceOne", allPrice.toString())
        // Rounds the total to two decimals. For example, a price of 2.49 with a count of 3 gives
        // 7.470000000000001, which becomes 747 after multiplying by 100 and rounding, and then
        // 7.47. A null price counts as 0.0.
        val priceAll = Math.round(countProduct * (item.price ?: 0.0) * 100) / 100.0
        viewBinding.addItem.text = "${Lan.getTranslation("add-item", requireContext())} $priceAll zł"
    }
}
