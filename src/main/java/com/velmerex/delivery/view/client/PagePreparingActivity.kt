/*
 * Shows one order's details and actions. onCreate takes the order id from the "orderNumber" int
 * extra, then from the "order_id_push" string extra, then from the stored "order_id_push"
 * preference. It registers the observers and asks the view model for the order. When the loaded
 * order has a schedule, it is saved as a ScheduleObject under "edit_schedule" and the schedule
 * screen is opened in place of this one. Otherwise setData fills the views and wires the buttons.
 * A rating success fetches the order again, which runs setData once more, and an order-again
 * success sets myApplication.openCart and closes the screen.
 */
package com.velmerex.delivery.view.client

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.velmerex.delivery.MyApplication
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.responseorder.Item
import com.velmerex.delivery.api.modelApi.responseorder.ResponseOrder
import com.velmerex.delivery.api.modelApi.responseorders.Datum
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentOrdersPagePreparingBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.adapter.OrderSuccessItemAdapter
import com.velmerex.delivery.view.client.viewmodel.OrdersViewModel
import com.velmerex.delivery.view.list.client.listobjects.ScheduleObject
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PagePreparingActivity : BaseActivity() {
    override fun getLayoutResourceId(): Int {
        return binding.root.id
    }

    private val myApplication: MyApplication by inject()
    lateinit var orderDetail: ResponseOrder
    val viewModel: OrdersViewModel by viewModel()
    /**
     * Reading this before assignment throws IllegalStateException; onCreate assigns it first, from
     * the "orderNumber" extra.
     */
    var orderId: Int by Delegates.notNull()
    /**
     * Both lateinit fields are set only when the order request succeeds, so setData and
     * initAdapterOrder must run after that assignment.
     */
    lateinit var listItem: List<Item>
    lateinit var order: Datum
    private val binding: FragmentOrdersPagePreparingBinding by lazy {
        FragmentOrdersPagePreparingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(false)
        setContentView(binding.root)
        Lan.screenPagePreparing(binding, this)
        intent
        Log.e("From: DDDD55", Gson().toJson(intent.extras?.getString("order_id_push")))
        binding.apply {
            orderId = intent.getIntExtra("orderNumber", 0)
            if (orderId == 0) {
                Log.e("From: DDDD", intent.getStringExtra("order_id_push").toString())
                // Used only when "orderNumber" is missing or zero; a non-numeric string makes
                // toInt throw, and a missing extra gives 0.
                orderId = intent.getStringExtra("order_id_push")?.toInt() ?: 0
            }
            // Shows the raw id until setData replaces it with the "#"-prefixed id of the loaded
            // order.
            orderNumber.text = orderId.toString()

            Helper.setOnClickListenerWithScaleAnimation(btnBackPrepare) {

                finish()

            }
        }


        // Observers are registered before the first request so its result is handled here.
        initObservers()
        if (orderId == 0) {
            // Last fallback, used when neither extra gave a non-zero id.
            orderId = MySharedPreferences.getInt(this, "order_id_push", 0)!!
        }
        // The loader is hidden at the no-schedule branch, or through showLoader(false) when the
        // request fails.
        binding.loader.visibility = View.VISIBLE
        viewModel.getOrdersD(orderId.toString())
    }


    private fun initAdapterOrder() {

        binding.formOrderItem.listOrders.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The adapter is rebuilt from listItem on each successful load, so a refetch after rating
        // replaces the list.
        val adapter = OrderSuccessItemAdapter(this, listItem) { selectedDish ->
        }

        binding.formOrderItem.listOrders.adapter = adapter
    }

    private fun initObservers() {
        // showLoader(false) runs whether or not the response reports success, but the screen
        // closes only when success is true. An error message is passed to filedPoPap, and a null
        // message shows nothing.
        viewModel.ordrAgain.observe(this) { dataResult ->
            when (dataResult) {
                is DataResult.Success<*> -> {
                    val order = dataResult.data as ResponsEmpety
                    if (order.success == true) {
                        myApplication.openCart = true
                        finish()
                    }
                    showLoader(false)

                }

                is DataResult.Error -> {
                    dataResult.exception.message?.let { filedPoPap(it, "") }

                }
            }
        }

        viewModel.order.observe(this) { dataResult ->
            when (dataResult) {
                is DataResult.Success<*> -> {
                    val order = dataResult.data as ResponseOrder
                    orderDetail = order
                    // Throws if the response has no data or no items, before the schedule check.
                    listItem = orderDetail.data!!.items!!
                    if (order.data?.schedule != null) {
                        Log.e("SSSSS", Gson().toJson(order.data?.schedule))

                        val intent = Intent(this, ScheduleItemInfoActivity::class.java)
                        val json = Gson().toJson(order.data?.schedule)
                        val scheduleObject = ScheduleObject()
                        scheduleObject.scheduleId = order.data?.schedule?.id
                        scheduleObject.building = order.data?.schedule?.building
                        // A null flat or floor becomes the text "null" here, because toString is
                        // called on a nullable value; the office hours fields below behave the
                        // same way.
                        scheduleObject.flat = order.data?.schedule?.flat.toString()
                        scheduleObject.floor = order.data?.schedule?.floor.toString()
                        scheduleObject.addressString = order.data?.schedule?.addresses
                        scheduleObject.addressId = order.data?.schedule?.addressId
                        // Only the first schedule item is carried over; an empty items list gives
                        // null, as a null one does.
                        scheduleObject.itemId = order.data?.schedule?.items?.firstOrNull()?.id
                        scheduleObject.quantity = order.data?.schedule?.items?.firstOrNull()?.quantity
                        scheduleObject.every = order.data?.schedule?.every
                        scheduleObject.period = order.data?.schedule?.period
                        scheduleObject.scheduleDuration = order.data?.schedule?.duration
                        scheduleObject.timeSlotStart = order.data?.schedule?.timeSlotStart
                        scheduleObject.timeSlotEnd = order.data?.schedule?.timeSlotEnd
                        // Stays null when the schedule has no delivery days; otherwise the days
                        // are converted by Helper.convertDaysToNumbers.
                        scheduleObject.deliveryDays =
                            order.data?.schedule?.deliveryDays?.let {
                                Helper.convertDaysToNumbers(
                                    it
                                )
                            }
                        scheduleObject.createdAt = order.data?.schedule?.startDate
                        scheduleObject.officeOpeningHoursStart = order.data?.schedule?.officeOpeningHoursStart.toString()
                        scheduleObject.officeOpeningHoursEnd = order.data?.schedule?.officeOpeningHoursEnd.toString()
                        MySharedPreferences.saveObject(
                            this,
                            "edit_schedule",
                            scheduleObject
                        )

                        // The schedule screen gets the full schedule JSON under "item", while the
                        // mapped ScheduleObject waits in preferences.
                        intent.putExtra("item", json)
                        startActivity(intent)
                        // finish does not return from this block, so setData and initAdapterOrder
                        // below still run for a scheduled order.
                        finish()
                    } else {
                        binding.loader.visibility = View.GONE
                    }

                    setData()
                    initAdapterOrder()
                }

                is DataResult.Error -> {
                    dataResult.exception.message?.let { filedPoPap(it, "") }
                    dataResult.exception.message?.let { Log.e("erorOrder", it) }
                    showLoader(false)

                }
            }
        }

        viewModel.rate.observe(this) { dataResult ->
            when (dataResult) {
                is DataResult.Success<*> -> {
                    // After a rating is sent, the same order is fetched again, so the order
                    // observer refreshes the views and the rating form from the server's data.
                    viewModel.getOrdersD(orderId.toString())
                }

                is DataResult.Error -> {
                    dataResult.exception.message?.let { filedPoPap(it, "") }
                    dataResult.exception.message?.let { Log.e("erorOrder", it) }
                    showLoader(false)

                }
            }
        }
    }

    private fun setData() {
        binding.apply {
            // Status 3 dims the preparing step and reveals the on-the-way step; status 4 applies
            // the same change further down, then goes on to dim that step and reveal the delivered
            // one.
            if (orderDetail.data?.status == 3) {
                includePreparingOrderStatus.preparingOrder.alpha = 0.5f
                includePreparingOrderStatus.courierOnTheWay.visibility = View.VISIBLE
            }
            // Kotlin string concatenation turns a null id into "#null".
            orderNumber.text = "#" + orderDetail.data?.id
            textTime.text = orderDetail.data?.routeDate?.let { Helper.formatDateNotTime(it) }
            formAddress.textAddress.text = orderDetail.data?.address?.string
            formAddress.bulding.text = orderDetail.data?.address?.building
            formAddress.flat.text = orderDetail.data?.address?.flatOffice
            formAddress.floor.text = orderDetail.data?.address?.floor
            formAddress.courierName.text = orderDetail.data?.driverName?.toString()
            formAddress.phoneCourier.text = orderDetail.data?.driverPhone?.toString()
            // Both values are forced non-null here, so a response without a price or a delivery
            // price throws before any price text is set.
            val priceDelivery = (orderDetail.data?.price!! - orderDetail.data?.prices?.delivery!!)
            // A null price gives the text "null zł", because the template prints null as is.
            formPrices.total.text = "${orderDetail.data?.price} zł"
            formPrices.deliverFee.text = "${orderDetail.data?.prices?.delivery} zł"
            formPrices.subtotal.text = "${orderDetail.data?.prices?.subTotal} zł"
            includePreparingOrderStatus.timePreparing.text =
                orderDetail.data?.createdAt?.let { Helper.formatTime(it) }
            includePreparingOrderStatus.timeOnTheWay.text =
                orderDetail.data?.finishedAt?.let { Helper.formatTime(it) }
            includePreparingOrderStatus.timeDelivered.text =
                orderDetail.data?.deliveryAt?.let { Helper.formatTime(it) }
            // With a stored rating the rate button is hidden and the bar is locked on it.
            if (orderDetail.data?.driverRating != null) {
                formAddress.button2.visibility = View.GONE
                formAddress.slideRating.isEnabled = false
                Log.e("rateStars", orderDetail.data?.driverRating!!.toString())
                formAddress.slideRating.rating = orderDetail.data?.driverRating!!.toFloat()
            } else {
                formAddress.button2.visibility = View.VISIBLE
                formAddress.slideRating.isEnabled = true
            }


            // The bar value is rounded before sending: 3.5 stars becomes 4 and 2.4 becomes 2.
            formAddress.button2.onDebouncedClickListener {
                // Nothing is sent when the order has no id.
                orderDetail.data?.id?.let { it1 ->
                    viewModel.sendReceipt(
                        it1,
                        formAddress.slideRating.rating.roundToInt()
                    )
                }
            }

            // ACTION_DIAL opens the dialer with the number filled in and does not start the call.
            contactManager.onDebouncedClickListener {
                // Создайте Intent для набора номера
                if (orderDetail.data?.managerPhone != null) {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data =
                        Uri.parse("tel:\"" + orderDetail.data?.managerPhone + '"')

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        startActivity(callIntent)
                    } else {
                        startActivity(callIntent)
                    }
                }

            }


            // Only status 4 shows the rate form and the order-again button. Statuses 1, 2, 3, 5
            // and 6 hide both, and any other value leaves them as they were.
            when (orderDetail.data?.status) {
                1 -> {
                    formAddress.rateForm.visibility = View.GONE
                    btnOrderAgain.visibility = View.GONE
                }

                2 -> {
                    formAddress.rateForm.visibility = View.GONE
                    btnOrderAgain.visibility = View.GONE
                }

                3 -> {
                    formAddress.rateForm.visibility = View.GONE
                    btnOrderAgain.visibility = View.GONE
                }

                5 -> {
                    formAddress.rateForm.visibility = View.GONE
                    btnOrderAgain.visibility = View.GONE
                }

                4 -> {
                    formAddress.rateForm.visibility = View.VISIBLE
                    btnOrderAgain.visibility = View.VISIBLE
                    includePreparingOrderStatus.apply {
                        preparingOrder.alpha = 0.5f
                        courierOnTheWay.visibility = View.VISIBLE
                        courierOnTheWay.alpha = 0.5f
                        delivered.visibility = View.VISIBLE
                    }
                }

                6 -> {
                    formAddress.rateForm.visibility = View.GONE
                    btnOrderAgain.visibility = View.GONE
                }
            }
            // The order id is passed as a string, and the result arrives in the ordrAgain
            // observer.
            btnOrderAgain.onDebouncedClickListener {
                viewModel.ordersAgain(orderDetail.data?.id.toString())
            }
        }
    }
}
