/*
 * Shows a courier one delivery order and lets them call the customer or manager, open the route,
 * read the driver comment, confirm the order and change item quantities. onCreate decodes the
 * order from a JSON intent extra, fills the address, price and payment views and installs the item
 * list. Quantity changes from the list reach the view model through plusItem and minusItem. The
 * response observed in initObservers replaces the shared order field, and setDate then rebinds
 * every view from it while a local broadcast asks other screens to refresh. Confirming returns the
 * order id to the caller with RESULT_OK.
 */
package com.velmerex.delivery.view.courier

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responseAddItem.ResponseAddItem
import com.velmerex.delivery.api.modelApi.responsedriverorder.Datum
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentCourierOrderPageBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.modelmain.QuantityOrder
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.courier.fragments.activity.DriverCommentActivity
import com.velmerex.delivery.view.courier.viewmodel.CourierOrderPageViewModel
import com.velmerex.delivery.view.list.courier.RecyclerViewCourierListOrderItems
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the listener for the item list, so quantity buttons in each row call back into plusItem
 * and minusItem here.
 */
class CourierOrderPageActivity : BaseActivity(),
    RecyclerViewCourierListOrderItems.OnClickItemOrder {
    /**
     * Obtained through Koin and tied to this activity's lifecycle, so its setItem results survive
     * configuration changes.
     */
    private val viewModel: CourierOrderPageViewModel by viewModel()
    private val binding by lazy { FragmentCourierOrderPageBinding.inflate(layoutInflater) }
    override fun getLayoutResourceId(): Int {
        return binding.root.id
    }

    /**
     * The order on screen. It stays null until the intent extra is decoded and is replaced by each
     * successful setItem response. Click handlers read it when clicked, not when registered, so
     * they always use the latest value.
     */
    var order: Datum? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(false)
        setContentView(binding.root)
        Lan.screenCourierOrderPage(binding, this)
        // These listeners are attached before the order is decoded, which is fine because each
        // lambda reads order only when clicked.
        binding.btnBack.onDebouncedClickListener {
            finish()
        }
        binding.btnRoute.onDebouncedClickListener {
            // Sent through LocalBroadcastManager, so only receivers registered in this app process
            // get the "open" route action before this screen closes.
            val intent = Intent("route_action")
            intent.putExtra("action", "open")
            LocalBroadcastManager.getInstance(this@CourierOrderPageActivity).sendBroadcast(intent)
            finish()
        }
        binding.btnRing.onDebouncedClickListener {
            order?.contactPhone?.let { it1 -> callPhone(it1) }
        }
        // The caller reads "orderId" from the result intent. If order is null, that extra is null.
        binding.btnConfirm.onDebouncedClickListener {
            val intent = Intent()
            intent.putExtra("orderId", order?.id)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.btnContactM.onDebouncedClickListener {
            Helper.getProfile(binding.listOrderItems.context)
            order?.managerPhone?.let { it1 -> callPhone(it1) }
        }

        binding.btnDriverComment.onDebouncedClickListener {
            val intent = Intent(this@CourierOrderPageActivity, DriverCommentActivity::class.java)
            // The whole order is serialized back to JSON so DriverCommentActivity can rebuild the
            // same Datum.
            intent.putExtra("order", Gson().toJson(order))
            startActivity(intent)
        }
        // Without the extra, order stays null and every view below falls back to null-safe values.
        intent.getStringExtra("order")?.let {
            order = Gson().fromJson(it, Datum::class.java)
        }
        // The button is hidden only for a non-null empty list. A null reviews list makes the check
        // false, so the button stays visible.
        if (order?.customer?.reviews?.isEmpty() == true) {
            binding.btnDriverComment.visibility = View.GONE
        } else {
            binding.btnDriverComment.visibility = View.VISIBLE
        }

        // The confirmed icon shows only when confirmedByCustomer is exactly 1. A null order or any
        // other value hides it.
        binding.ivConfirm.isVisible = order?.confirmedByCustomer == 1
        binding.clientMessage.text =
            intent.getStringExtra("clientMessage") ?: ""

        // The note block is hidden when there is no message. Nothing here makes it visible again.
        if (binding.clientMessage.text.toString().isEmpty())
            binding.NoteForm.isGone = true

        binding.clientName.text =
            intent.getStringExtra("clientName")
        // A missing "ordersNumber" extra is rendered as "#null".
        binding.orderNumbers.text =
            "#${intent.getStringExtra("ordersNumber")}"
        // toString on a nullable value gives the text "null" when prices or its fields are
        // missing.
        binding.priceForm.subtotal.text = order?.prices?.subTotal.toString()
        binding.priceForm.deliverFee.text = order?.prices?.delivery.toString()

        // Codes 1, 2 and 3 map to translation keys. Any other value, including null, leaves textMp
        // at its layout text.
        when (order?.paymentMethod) {
            1 -> {
                binding.priceForm.textMp.text =
                    Lan.getTranslation("credit_card", this@CourierOrderPageActivity)
            }

            2 -> {
                binding.priceForm.textMp.text =
                    Lan.getTranslation("cash_method", this@CourierOrderPageActivity)
            }

            3 -> {
                binding.priceForm.textMp.text =
                    Lan.getTranslation("agreement", this@CourierOrderPageActivity)
            }
        }
        // Only type 1 counts as instant. Any other value, including a null order, shows
        // "scheduled".
        if (order?.type == 1)
            binding.priceForm.Instant.text =
                Lan.getTranslation("instant", this@CourierOrderPageActivity)
        else
            binding.priceForm.Instant.text =
                Lan.getTranslation("scheduled", this@CourierOrderPageActivity)


        binding.priceForm.total.text = order?.price?.toString()
        binding.textBulding.text = order?.address?.building
        binding.textFloor.text = order?.address?.floor
        binding.textFlat.text = order?.address?.flatOffice
        binding.addressText.text = order?.address?.string
        // A price of exactly 0.0 hides the subtotal and fee rows and shows the "paid" translation
        // instead of the total. A null price fails this check, so the total shows empty text.
        if (order?.price == 0.0) {
            binding.priceForm.subtotal.visibility = View.GONE
            binding.priceForm.deliverFee.visibility = View.GONE
            binding.priceForm.total.text = Lan.getTranslation("paid", this@CourierOrderPageActivity)
            binding.priceForm.subtotalText.visibility = View.GONE
            binding.priceForm.deliveryFeeText.visibility = View.GONE
        }
        // The observer is attached before the adapter exists. This works because setItem responses
        // only come after row clicks.
        initObservers()
        setAdapter()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
     * permission is used.
     */
    fun callPhone(phone: String) {

        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:\"$phone\"")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startActivity(intent)
        } else {
            startActivity(intent)
        }
    }


    private fun setAdapter() {
        binding.listOrderItems.setHasFixedSize(false)
        binding.listOrderItems.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // With null items no adapter is set. The cast below then yields null, and no listener is
        // attached.
        binding.listOrderItems.adapter = order?.items?.let {
            RecyclerViewCourierListOrderItems(
                it,
                null, true
            )
        }
        (binding.listOrderItems.adapter as RecyclerViewCourierListOrderItems?)?.setListenerItem(this)

    }

    private fun initObservers() {
        // Observed with the activity as lifecycle owner, so results arrive only while the screen
        // is started.
        viewModel.setItem.observe(this) {
            try {
                when (it) {
                    is DataResult.Success -> {

                        try {
                            // A response of another type throws here, and the inner catch only
                            // logs it. The order is then left unchanged.
                            val data = it.data as ResponseAddItem
                            order = data.data?.order
                            Log.e("SetAddGood", "Good")

                            setDate()
                            val intent = Intent("order-event")
                            intent.putExtra("isRefresh", true)
                            LocalBroadcastManager.getInstance(this@CourierOrderPageActivity).sendBroadcast(intent)
                            // If the updated order has no items (null or empty), the screen closes
                            // after the refresh broadcast has already gone out.
                            if (data.data?.order?.items.isNullOrEmpty()) {
                                finish()
                            }
                        } catch (e: Exception) {
                            Log.e("LoadHistory", e.localizedMessage)
                        }


                        Log.e("LoadHistory", "Good")

                    }

                    is DataResult.Error -> {
                        // Only errors with a non-null message reach filedPoPap. Errors without a
                        // message are dropped silently.
                        it.exception.message?.let { it1 -> filedPoPap(it1, "") }
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.e("addCount", e.localizedMessage)
            }
        }
    }

    /**
     * Rebinds the screen from the current order after a server update and re-registers all click
     * listeners. Unlike onCreate, the manager button takes its phone number from the stored
     * profile, ivConfirm is not refreshed, and setAdapter builds a new adapter from the new item
     * list.
     */
    fun setDate() {
        binding.btnBack.onDebouncedClickListener {
            finish()
        }
        binding.btnRoute.onDebouncedClickListener {
            val intent = Intent("route_action")
            intent.putExtra("action", "open")
            LocalBroadcastManager.getInstance(this@CourierOrderPageActivity).sendBroadcast(intent)
            finish()
        }
        binding.btnRing.onDebouncedClickListener {
            order?.contactPhone?.let { it1 -> callPhone(it1) }
        }
        binding.btnConfirm.onDebouncedClickListener {
            val intent = Intent()
            intent.putExtra("orderId", order?.id)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.btnContactM.onDebouncedClickListener {
            // Reads the profile on each click, so a later profile change is picked up without
            // rebinding.
            val profile = Helper.getProfile(binding.listOrderItems.context)
            profile!!.data!!.managerPhone?.let { it1 -> callPhone(it1) }
        }

        binding.btnDriverComment.onDebouncedClickListener {
            val intent = Intent(this@CourierOrderPageActivity, DriverCommentActivity::class.java)
            intent.putExtra("order", Gson().toJson(order))
            startActivity(intent)
        }

        if (order?.customer?.reviews?.isEmpty() == true) {
            binding.btnDriverComment.visibility = View.GONE
        } else {
            binding.btnDriverComment.visibility = View.VISIBLE
        }
        binding.clientMessage.text =
            intent.getStringExtra("clientMessage") ?: ""

        if (binding.clientMessage.text.toString().isEmpty())
            binding.NoteForm.isGone = true

        binding.clientName.text =
            intent.getStringExtra("clientName")
        binding.orderNumbers.text =
            "#${intent.getStringExtra("ordersNumber")}"
        binding.priceForm.subtotal.text = order?.prices?.subTotal.toString()
        binding.priceForm.deliverFee.text = order?.prices?.delivery.toString()
        when (order?.paymentMethod) {
            1 -> {
                binding.priceForm.textMp.text =
                    Lan.getTranslation("credit_card", this@CourierOrderPageActivity)
            }

            2 -> {
                binding.priceForm.textMp.text =
                    Lan.getTranslation("cash_method", this@CourierOrderPageActivity)
            }

            3 -> {
                binding.priceForm.textMp.text =
                    Lan.getTranslation("agreement", this@CourierOrderPageActivity)
            }
        }

        if (order?.type == 1)
            binding.priceForm.Instant.text =
                Lan.getTranslation("instant", this@CourierOrderPageActivity)
        else
            binding.priceForm.Instant.text =
                Lan.getTranslation("scheduled", this@CourierOrderPageActivity)

        binding.priceForm.total.text = order?.price?.toString()
        binding.textBulding.text = order?.address?.building
        binding.textFloor.text = order?.address?.floor
        binding.textFlat.text = order?.address?.flatOffice
        binding.addressText.text = order?.address?.string
        if (order?.price == 0.0) {
            binding.priceForm.subtotal.visibility = View.GONE
            binding.priceForm.deliverFee.visibility = View.GONE
            binding.priceForm.total.text = Lan.getTranslation("paid", this@CourierOrderPageActivity)
            binding.priceForm.subtotalText.visibility = View.GONE
            binding.priceForm.deliveryFeeText.visibility = View.GONE

        }
        setAdapter()
    }

    /**
     * Sends the new absolute count, not a difference. The row's idOrder is ignored in favour of
     * the screen's order id, which becomes "null" when order is null.
     */
    override fun minusItem(
        count: Int,
        idOrder: String,
        idProduct: String
    ) {
        viewModel.setItem(order?.id.toString(), idProduct, QuantityOrder(count.toString()))
    }

    /**
     * Same request as minusItem. Whether the count goes up or down is decided by the caller's
     * count.
     */
    override fun plusItem(count: Int, idOrder: String, idProduct: String) {
        viewModel.setItem(order?.id.toString(), idProduct, QuantityOrder(count.toString()))
    }
}
