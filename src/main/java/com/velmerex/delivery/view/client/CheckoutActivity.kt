/*
 * Runs the checkout screen: it shows the cart's prices, the active delivery address and an
 * optional delivery schedule, lets the user pick card, cash or agreement payment, and submits the
 * order through CheckOutOrderViewModel. Card payments send a PayU request. The other methods go
 * through putOrder, which fills the shared checkOutObject field and calls setChekout. Both
 * view-model results arrive in the observers set up by initObserver. These either open
 * PagePreparingActivity directly, show an error popup, or launch PayU3dsActivity through
 * start3dsPayUSdk, which moves on to PagePreparingActivity only when that screen returns
 * RESULT_OK. Address and card data are re-read from MySharedPreferences in setData on creation and
 * on every resume.
 */
package com.velmerex.delivery.view.client

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.checkout.CheckOutObject
import com.velmerex.delivery.api.modelApi.checkout.PayURequest
import com.velmerex.delivery.api.modelApi.checkout.PaymentData
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.modelIntent.PaymentIntentSet
import com.velmerex.delivery.api.modelApi.payment.Datum
import com.velmerex.delivery.api.modelApi.payment.PaymentMethodsResponse
import com.velmerex.delivery.api.modelApi.responsecheckout.PayuResponseCheckOut
import com.velmerex.delivery.api.modelApi.responsecheckout.ResponseCheckOut
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentCheckoutBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.modelmain.cartuser.cartorder.Data
import com.velmerex.delivery.settings.SettingDeliveryAddressActivity
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.viewmodel.CheckOutOrderViewModel
import com.velmerex.delivery.view.list.client.listobjects.ScheduleObject
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutActivity : BaseActivity() {

    /**
     * Payment method whose isDefault equals 1 in the stored "card" response; stays null when none
     * matches, and then selectPay?.id.toString() yields the text "null".
     */
    private var selectPay: Datum? = null
    private var intent_id: String = ""
    private var payCard = false
    /**
     * Order id as text. It is set from the PayU or checkout response and read back by the 3-D
     * Secure launcher, which needs it to parse as an Int.
     */
    private var order_id: String? = null
    private var card_token: String? = null
    private lateinit var cart: Data
    lateinit var client_key: String
    private var flagPay: Boolean = false
    var payMethod: PaymentMethodsResponse? = null
    private var address: ResponsAddress? = null
    private var notAddress: Boolean = false
    private var notPay: Boolean = false
    /**
     * Checkout type read from the "type" extra, 1 by default. When it equals 2, putOrder copies
     * the schedule fields into the request.
     */
    var type = 1
    private var schedule = ScheduleObject()

    /**
     * Registered as a field initializer because an activity result launcher has to be registered
     * before the activity is started. A non-OK result leaves the user on this screen.
     */
    private val start3dsPayUSdk =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = Intent(this, PagePreparingActivity::class.java)
                intent.putExtra("orderNumber", order_id?.toInt())
                startActivity(intent)
                finish()
            }
        }

    /**
     * setData is re-run here so that an address or card changed in another screen, such as
     * SettingDeliveryAddressActivity, shows on return. Together with the call at the end of
     * onCreate, setData runs twice on first start.
     */
    override fun onResume() {
        super.onResume()
        setData()
    }

    /**
     * Returns the id of the inflated root view; reading binding here inflates the layout if that
     * has not happened yet.
     */
    override fun getLayoutResourceId(): Int {
        return binding.root.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this,false)
        setContentView(binding.root)
        Lan.screenCheckout(binding,this)
        setClicks()
        initObserver()
        if (intent != null) {
            val gsonCart = intent.getStringExtra("cart")
            // The cart must be set before setData runs, since setData reads cart prices. If
            // parsing the "cart" extra throws NullPointerException, the cart is taken from
            // Helper.getCart instead, and the schedule, type and viewModel.setData steps are
            // skipped.
            try {
                cart = Gson().fromJson<Data>(gsonCart, Data::class.java)
                try {
                    // Any failure to parse "scheduleObject" is swallowed, leaving the default
                    // ScheduleObject in place.
                    schedule = Gson().fromJson(intent.getStringExtra("scheduleObject"), ScheduleObject::class.java)
                }catch (e: Exception) {}
                type = intent.getIntExtra("type", 1)
                viewModel.setData(cart)
            } catch (_: NullPointerException) {
                cart = Helper.getCart(this)!!
            }

        }
        // With the "schedule" extra set, the schedule must have non-null timeSlotStart and
        // timeSlotEnd, or the !! calls below throw.
        if (intent.getBooleanExtra("schedule", false)) {
            binding.layoutSchedule.visibility = View.VISIBLE
            val dateFormatTo = SimpleDateFormat("HH:mm", Locale.getDefault())

            binding.formSchedule.includeScheduleFrameItems.startToEndText.text =
                Helper.extractTimeFromDateTime(schedule.timeSlotStart!!) + "-" + Helper.extractTimeFromDateTime(
                    schedule.timeSlotEnd!!
                )

            // Builds text such as "Every week 2, on:Mon, Wed" when period is 1 and every is 2. Any
            // other period value prints "month".
            binding.formSchedule.includeScheduleFrameItems.timeDeliveryText.text =
                "Every ${if (schedule.period==1)"week" else "month"} ${schedule.every}, on:${convertDaysArrayToString(
                    schedule.deliveryDays?.let { Helper.replaceSevensWithZeros(it) })}"
            schedule.deliveryDays?.map { it.toInt() }
            flagPay = true
        }
        else binding.layoutSchedule.visibility = View.GONE
        setData()
    }

    private fun setData() {


        binding.includeAddress.rateForm.visibility = View.GONE

        try{
             // getObject returning null makes the !! throw NullPointerException. The catch then
             // hides the address form and sets notAddress to true.
             address = MySharedPreferences.getObject(this, "address", ResponsAddress::class.java)!!
            binding.includeAddress.formAddress.visibility = View.VISIBLE

            // Uses the first address marked active. If none is active, every field below is set to
            // null text.
            val active = address?.data?.firstOrNull { it.isActive == true }
            binding.includeAddress.apply {
                textAddress.text = active?.string
                bulding.text = active?.building
                floor.text = active?.floor
                flat.text = active?.flatOffice
                floor.text = active?.floor
                rateForm.visibility = View.GONE
                formCur.visibility = View.GONE
            }
            notAddress = false
        }catch (e: NullPointerException) {
            binding.includeAddress.formAddress.visibility = View.GONE
            notAddress = true
        }

        try {
            // A missing "card" entry ends up in the catch below, which sets notPay to true. In
            // that case the earlier selectPay value is kept.
            payMethod =
                MySharedPreferences.getObject(this, "card", PaymentMethodsResponse::class.java)!!
            notPay = false
            selectPay = payMethod?.data?.firstOrNull { it.isDefault == 1 }

        } catch (_: NullPointerException) {
            notPay =true
        }

        // Values are shown as stored on the cart, followed by the " zł" suffix.
        binding.formPrice.total.text = "${cart.price} zł"
        binding.formPrice.subtotal.text = "${cart.prices.sub_total} zł"
        binding.formPrice.deliverFee.text = "${cart.prices.delivery} zł"
        binding.formPrice.depositFee.visibility = View.GONE
    }

    private fun setClicks() {

        // The three radio buttons are kept mutually exclusive by hand: each click handler checks
        // its own button and clears the other two. Card starts selected.
        binding.radioCard.isChecked = true
        binding.radioCash.isChecked = false
        binding.radioAgreement.isChecked = false
        binding.radioCash.setOnClickListenerWithScaleAnimation {
            binding.radioCard.isChecked = false
            binding.radioAgreement.isChecked = false
            binding.radioCash.isChecked = true
        }
        binding.radioCard.setOnClickListenerWithScaleAnimation {
            binding.radioCard.isChecked = true
            binding.radioAgreement.isChecked = false
            binding.radioCash.isChecked = false

        }
        binding.radioAgreement.setOnClickListenerWithScaleAnimation {
            binding.radioCard.isChecked = false
            binding.radioAgreement.isChecked = true
            binding.radioCash.isChecked = false
        }
        // The card route answers through payuCheckout, and the other routes answer through
        // checkout; both are handled in initObserver. A paymentType of "" would only be sent if no
        // radio button is checked.
        binding.btnOrderWater.setOnClickListenerWithScaleAnimation {
            if (binding.radioCard.isChecked) {
                // Card payments go through PayU
                intent_id = selectPay?.id.toString()
                // The address id comes from the first active address and is null when no address
                // is stored or none is active.
                val useId = address?.data?.firstOrNull { it.isActive == true }?.id
                val checkOutPL = PayURequest(
                    addressId = useId,
                    notes = binding.editNotes.text.toString()
                )
                showLoader(true)

                viewModel.sendPayuRequest(checkOutPL)
            } else {
                val paymentType = if (binding.radioCash.isChecked) {
                    "cash_method"
                } else if (binding.radioAgreement.isChecked) {
                    "agreement"
                } else {
                    ""
                }
                val paymentIntentSet = PaymentIntentSet()
                paymentIntentSet.restaurant_id = "1"
                paymentIntentSet.type = "cart_checkout"
                paymentIntentSet.payment_method_id = selectPay?.id.toString()
                intent_id = selectPay?.id.toString()
                showLoader(true)
                putOrder(paymentType, 0, null, null)
            }

        }
        binding.btnBack.setOnClickListenerWithScaleAnimation {
            finish()
        }
        binding.btnChangeDeliveryAddress.setOnClickListenerWithScaleAnimation {
            startActivity(Intent(this, SettingDeliveryAddressActivity::class.java))
        }
        // Hands the current cart and schedule to EditOrderScheduleActivity as JSON with type 2,
        // then closes this screen.
        binding.btnChangeSchedule.setOnClickListenerWithScaleAnimation {
            val intent = Intent(this, EditOrderScheduleActivity::class.java)
            intent.putExtra("schedule", true)
            intent.putExtra("type",2)
            val gson = Gson()
            val json = gson.toJson(cart)
            intent.putExtra("cart",json)
            intent.putExtra("scheduleObject", Gson().toJson(schedule))
            startActivity(intent)
            finish()
        }

        binding.radioCard.text = "PayU - BLIK - Karty"
    }

    private fun initObserver() {

        // Handles the PayU response. On success the order id is stored and the redirect URI is
        // opened in PayU3dsActivity. Otherwise the response message is shown, and a null message
        // makes the !! throw.
        viewModel.payuCheckout.observe(this) { result ->
            showLoader(false)
            when (result) {
                is DataResult.Success -> {
                    val out = result.data as PayuResponseCheckOut
                    if (out.success == true) {
                        order_id = out.data?.orderId?.toString()

                        val intent = Intent(this, PayU3dsActivity::class.java)
                        intent.putExtra("link3ds", out.data?.redirectUri)
                        intent.putExtra("orderId", getOrder_id())
                        start3dsPayUSdk.launch(intent)
                    } else {
                        filedPoPap(out.message!!, "")
                    }
                }

                is DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it, "") }
                }
            }
        }

        // Several branches here can run for one response. A status code without a redirect shows a
        // popup and still falls through to the checks below. The loader is hidden at the end in
        // every Success case.
        viewModel.checkout.observe(this) { result ->
            when (result) {
                is DataResult.Success -> {
                    val out = result.data as ResponseCheckOut
                    if (out.data?.redirectUri == null && out.data?.status?.statusCode != null) {
                        out.data?.status?.statusCode?.let {
                            filedPoPap(
                                it,
                                Lan.getTranslation("unknown-status",this)
                            )
                        }
                        showLoader(false)
                    }

                    // Success with no redirect goes straight to order preparation; a response with
                    // a redirect link launches the 3-D Secure screen.
                    if (out.success == true && out.data?.redirectUri == null) {
                        val intent = Intent(this, PagePreparingActivity::class.java)
                        intent.putExtra("orderNumber", out.data?.order?.id)
                        startActivity(intent)
                        finish()
                    } else if (out.data?.redirectUri != null) {
                        out.data?.redirectUri?.let { Log.e("3dsGo", it) }
                        // The order id stored here is the one start3dsPayUSdk later converts to an
                        // Int for PagePreparingActivity.
                        order_id = out.data?.orderId
                        val intent = Intent(this, PayU3dsActivity::class.java)
                        intent.putExtra("link3ds", out.data?.redirectUri)
                        intent.putExtra("orderId", order_id)
                        start3dsPayUSdk.launch(intent)
                    }

                    // When errors is non-null, the message is shown and must not be null because
                    // of the !!.
                    if (out.errors != null) {
                        filedPoPap(out.message!!, "")
                    }
                    if (out.success == false && out.message != null) {
                        filedPoPap(
                            out.message!!,
                            Lan.getTranslation("attention",this)
                        )
                    }
                    showLoader(false)
                }

                is DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it, "") }
                    Log.e("checkOutError", result.exception.message.toString())
                    showLoader(false)
                }
            }
        }
    }

    /**
     * Plain accessors for card_token, order_id and address. getOrder_id supplies the orderId extra
     * for the PayU 3-D Secure screen.
     */
    fun getCard_token(): String? {
        return card_token
    }

    fun setCard_token(card_token: String?) {
        this.card_token = card_token
    }

    fun getOrder_id(): String? {
        return order_id
    }

    fun setOrder_id(order_id: String?) {
        this.order_id = order_id
    }


    /**
     * One request object is reused for every putOrder call. Fields that are set only in some
     * branches, such as card_token or the schedule fields, keep values from earlier calls.
     */
    val checkOutObject = CheckOutObject()
    fun getAddress(): ResponsAddress? {
        return address
    }

    fun setAddress(address: ResponsAddress?) {
        this.address = address
    }


    /**
     * Fills checkOutObject and submits it through setChekout. Every call uses restaurant_id 1,
     * non_contact 1 and set_paid 0. For example, paymentType "cash_method" with a null orderId
     * goes to the else branch and sends payment_type "cash_method" with null order_id and
     * intent_id.
     */
    private fun putOrder(paymentType: String, isPaid: Int, cardToken: String?, orderId: String?) {
        val paymentObject = PaymentData()
        val address_id = address?.data?.firstOrNull { it.isActive == true }?.id
        checkOutObject.address_id = address_id
        checkOutObject.restaurant_id = 1
        checkOutObject.non_contact = 1
        checkOutObject.payment_type = paymentType
        checkOutObject.notes = binding.editNotes.text.toString()
        checkOutObject.type = type
        // For a scheduled order the start date is taken from schedule.createdAt.
        if (type == 2) {
            checkOutObject.delivery_days = schedule.deliveryDays
            checkOutObject.start_date = schedule.createdAt
            checkOutObject.time_slot_start =  schedule.timeSlotStart
            checkOutObject.time_slot_end = schedule.timeSlotEnd
            checkOutObject.period = schedule.period
            checkOutObject.every = schedule.every
            checkOutObject.duration = schedule.scheduleDuration
            checkOutObject.office_opening_hours_end = schedule.officeOpeningHoursEnd
            checkOutObject.office_opening_hours_start = schedule.officeOpeningHoursStart
        }

        // Both ids start from intent_id, which holds the selected method's id as text. The
        // branches below may then replace or clear intent_id.
        paymentObject.intent_id = intent_id
        paymentObject.payment_method_id = intent_id
        paymentObject.set_paid = 0
        checkOutObject.payment_data = paymentObject
        // Only a paymentType of exactly "payment_method" takes the card branch, which always sends
        // payment_type "credit_card". Without a token, intent_id is the selected method id. With a
        // token, intent_id is cleared and the token is attached.
        payCard = paymentType == "payment_method"
        if (payCard) {
            if (cardToken == null) {
                checkOutObject.payment_type = "credit_card"
                paymentObject.order_id = orderId
                checkOutObject.payment_data!!.intent_id = selectPay?.id.toString()
            } else {
                checkOutObject.payment_type = "credit_card"
                checkOutObject.payment_data!!.order_id = orderId
                checkOutObject.payment_data!!.intent_id = null
                checkOutObject.payment_data!!.card_token = cardToken
            }
            viewModel.setChekout(checkOutObject)
        } else {
            checkOutObject.payment_type = paymentType
            checkOutObject.payment_data!!.order_id = orderId
            checkOutObject.payment_data!!.intent_id = null
            viewModel.setChekout(checkOutObject)
        }
    }




    /**
     * Inflated on first access, which happens in getLayoutResourceId or setContentView, whichever
     * runs first.
     */
    private val binding by lazy {
        FragmentCheckoutBinding.inflate(layoutInflater)
    }

    /**
     * Resolved through Koin's viewModel delegate and tied to this activity's lifecycle.
     */
    private val viewModel by viewModel<CheckOutOrderViewModel>()


    /**
     * Maps day numbers to short names, with 0 for Sunday, so [1, 3, 0] becomes "Mon, Wed, Sun". A
     * number outside 0–6 prints as "null", and a null list makes the !! throw.
     */
    fun convertDaysArrayToString(daysArray: List<Int>?): String {
        val daysMap = mapOf(
            1 to "Mon",
            2 to "Tue",
            3 to "Wed",
            4 to "Thu",
            5 to "Fri",
            6 to "Sat",
            0 to "Sun"
        )
        return daysArray?.map { daysMap[it] }?.joinToString(", ")!!
    }
}
