/*
 * Shows the client's orders and lets the user confirm one or open its preparing or schedule
 * screen. onResume asks OrdersViewModel for all orders, and observeData collects its flows: each
 * item list is stored in listOrders and handed to initAdapterOrder, which switches between the
 * empty-state view and a new RecyclerViewOrdersMenu adapter. The adapter's item callback goes
 * through listener to showConfirmOrderDialog, whose positive button calls confirmOrder. The
 * success event then reloads the orders and shows a popup, and the error event shows the error
 * text. The adapter's preparing callback opens PagePreparingActivity for orders without a
 * schedule, and otherwise saves a ScheduleObject to preferences and opens
 * ScheduleItemInfoActivity.
 */
package com.velmerex.delivery.view.client.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.saadahmedsoft.popupdialog.PopupDialog
import com.saadahmedsoft.popupdialog.Styles
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responseorders.Datum
import com.velmerex.delivery.api.modelApi.responseorders.ResponseOrders
import com.velmerex.delivery.base.BaseFragment
import com.velmerex.delivery.databinding.FragmentOrdersBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.PagePreparingActivity
import com.velmerex.delivery.view.client.ScheduleItemInfoActivity
import com.velmerex.delivery.view.client.adapter.OnItemClickListener
import com.velmerex.delivery.view.client.notification.NotificationsNewActivity
import com.velmerex.delivery.view.client.viewmodel.OrdersViewModel
import com.velmerex.delivery.view.list.client.ClickOrderPreparingListener
import com.velmerex.delivery.view.list.client.RecyclerViewOrdersMenu
import com.velmerex.delivery.view.list.client.listobjects.ScheduleObject
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersFragment : BaseFragment() {
    lateinit var binding: FragmentOrdersBinding
    /**
     * Must be assigned before initAdapterOrder runs, because that method decides between the empty
     * view and the list from this field rather than from its argument; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listOrders: ArrayList<Datum>
    /**
     * Last successful ResponseOrders; only initObservers assigns it.
     */
    lateinit var orders: ResponseOrders
    private var pageNom = 1
    /**
     * Replaced by the server's meta.lastPage on each successful orders result in initObservers.
     */
    private var pageLast = 10

    private val viewModel: OrdersViewModel by viewModel()


    /**
     * Handed to every adapter built in initAdapterOrder; an item click asks for confirmation of
     * that order and passes its id as text.
     */
    private val listener: OnItemClickListener<Datum> = object :
        OnItemClickListener<Datum> {
        override fun onItemClick(item: Datum) {

            showConfirmOrderDialog(item.id.toString())


        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,

        ): View {
        binding = FragmentOrdersBinding.inflate(inflater, container, false)
        Lan.fragmentOrders(binding, requireContext())

        // with(Helper) puts Helper's onDebouncedClickListener extension in scope for the bell
        // icon, which opens the notifications screen.
        with(Helper) {
            binding.bellIcon.onDebouncedClickListener {
                startActivity(
                    Intent(
                        requireActivity(),
                        NotificationsNewActivity::class.java
                    )
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until the first items emission decides between the empty view and the list.
        binding.includeOrdersMessageEmpty.root.isVisible = false
        Log.e("setOrders0", "good")
        binding.ordersList.setHasFixedSize(false)
        // The layout manager is set before observeData starts, so any adapter attached later is
        // laid out vertically.
        binding.ordersList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        observeData()

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes the list after returning from the preparing,
        // schedule or notifications screens started here.
        viewModel.getAllOrders()
    }

    // Collects the view model flows while the view is at least STARTED.
    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends for as long as its flow runs, so every flow gets its own
                // child coroutine; all are cancelled together when the view falls below STARTED
                // and are started again when it returns.
                launch {
                    viewModel.items.collect { items ->
                        Log.d("Testlogs", "observeData:items ${items.size}")
                         // Every emission, empty included, replaces the list, so the empty-state
                         // view is shown once no orders remain.
                         // The emitted list is copied, so any List implementation works.
                         listOrders = ArrayList(items)
                         initAdapterOrder(items)
                    }
                }
                launch {
                    viewModel.showLoaderEvent.collect { show ->
                        if(viewModel.items.value.isEmpty())
                            showLoader(show)

                    }
                }

                launch {
                    viewModel.confirmOrderSuccessEvent.collect { eventData ->
                        val message = Lan.getTranslation(
                            "Order updated successfully",
                            requireContext()
                        )
                        // The confirmed order's new state reaches the screen through a fresh load
                        // and the items flow, not by editing the current adapter.
                        viewModel.getAllOrders()

                        successPoPap(message, "")
                    }
                }
                launch {
                    viewModel.confirmOrderErrorEvent.collect { eventData ->
                        filedPoPap(
                            eventData,
                            ""
                        )
                    }
                }

                launch {
                    // This progress bar covers only the confirm request and is separate from the
                    // loader used for loading orders.
                    viewModel.showConfirmLoaderEvent.collect { show ->
                        binding.progressBar.isVisible = show
                    }
                }


            }
        }
    }

    /**
     * Builds a new adapter on every call instead of updating the old one. Emptiness is judged by
     * listOrders while the rows come from listOrder, so callers set the field first; both callers
     * here pass the same list they have just stored.
     */
    fun initAdapterOrder(listOrder: List<Datum>) {


        val binding = binding

        if (listOrders.isEmpty()) {

            binding.includeOrdersMessageEmpty.root.isVisible = true
            binding.ordersList.visibility = View.GONE
        } else {
            Log.d("Testlogs", "initAdapterOrder:items ${listOrder.size}")
            binding.includeOrdersMessageEmpty.root.isVisible = false
            binding.ordersList.visibility = View.VISIBLE
            binding.ordersList.adapter =
                RecyclerViewOrdersMenu(listOrder, listener, object : ClickOrderPreparingListener {
                    override fun onClickOrderPreparing(item: Datum, position: Int) {

                        // Orders without a schedule go to PagePreparingActivity with the id and
                        // the whole order serialized by Gson; scheduled ones go to
                        // ScheduleItemInfoActivity.
                        if (item.schedule == null) {

                            val intent =
                                Intent(requireActivity(), PagePreparingActivity::class.java)
                            intent.putExtra("orderNumber", item.id)
                            intent.putExtra("order", Gson().toJson(item))

                            startActivity(intent)


                        } else {

                            Log.e("SSSSS", Gson().toJson(item.schedule))
                            val intent =
                                Intent(requireActivity(), ScheduleItemInfoActivity::class.java)

                            // The raw schedule JSON goes into the intent as "item", alongside the
                            // ScheduleObject saved below.
                            val schedulsJson = Gson().toJson(item.schedule)

                            // Stored for the schedule screen to edit
                            val scheduleObject = ScheduleObject();
                            scheduleObject.scheduleId = item.schedule?.id
                            scheduleObject.building = item.schedule?.building
                            // toString on a nullable value gives the text "null" rather than null,
                            // so a missing flat becomes the string "null"; the same holds for
                            // floor and the office hours below.
                            scheduleObject.flat = item.schedule?.flat.toString()
                            scheduleObject.floor = item.schedule?.floor.toString()
                            scheduleObject.addressString = item.schedule?.addresses
                            scheduleObject.addressId = item.schedule?.addressId
                            // Only the first schedule item is copied. An empty items list gives
                            // null, as a null one does.
                            scheduleObject.itemId = item.schedule?.items?.firstOrNull()?.id
                            scheduleObject.quantity = item.schedule?.items?.firstOrNull()?.quantity
                            scheduleObject.every = item.schedule?.every
                            scheduleObject.period = item.schedule?.period
                            scheduleObject.scheduleDuration = item.schedule?.duration
                            scheduleObject.timeSlotStart = item.schedule?.timeSlotStart
                            scheduleObject.timeSlotEnd = item.schedule?.timeSlotEnd
                            scheduleObject.deliveryDays =
                                item.schedule?.deliveryDays?.let { Helper.convertDaysToNumbers(it) }
                            scheduleObject.createdAt = item.schedule?.startDate
                            scheduleObject.officeOpeningHoursStart =
                                item.schedule?.officeOpeningHoursStart.toString()
                            scheduleObject.officeOpeningHoursEnd =
                                item.schedule?.officeOpeningHoursEnd.toString()

                            // Saved under the "edit_schedule" key before the activity is started,
                            // so the object is in place when that screen opens.
                            MySharedPreferences.saveObject(
                                requireContext(),
                                "edit_schedule",
                                scheduleObject
                            )
                            intent.putExtra("item", schedulsJson)
                            // The order id is sent as a String here, while the preparing screen
                            // gets orderNumber in the id's own type.
                            intent.putExtra("order_id", "${item.id}")
                            intent.putExtra("isUpcoming", item.isUpcoming)
                            intent.putExtra("confirmed_by_customer", item.confirmedByCustomer)
                            // routeDate is turned into text the same way, so a null date is sent
                            // as "null".
                            intent.putExtra(
                                "route_date",
                                item.routeDate
                                    .toString()
                            )


                            startActivity(intent)


                        }
                    }

                    override fun onClickManagerRing(phone: String?) {
                        // A null phone does nothing; otherwise ACTION_DIAL opens the dialer with
                        // the number filled in, without placing the call.
                        phone?.let {
                            val intent = Intent(Intent.ACTION_DIAL);

                            intent.data = Uri.parse("tel:" + "\"" + phone + "\"")


                            if (android.os.Build.VERSION.SDK_INT >= 30) {
                                startActivity(intent)
                            } else startActivity(intent)

                        }
                    }
                })
        }
    }

    /**
     * Reads DataResult values from viewModel.orders for the lifetime of the view. On success it
     * hides the loader, stores the response and page count, and rebuilds the adapter. On error it
     * hides the loader and shows the exception message if there is one.
     */
    private fun initObservers() {
        viewModel.orders.observe(viewLifecycleOwner) { dataResult ->
            when (dataResult) {
                is DataResult.Success -> {
                    showLoader(false)

                    Log.e("setOrders", "good99")

                    orders = dataResult.data as ResponseOrders
                    // Both meta and lastPage are asserted non-null, so a response without them
                    // throws here.
                    pageLast = orders.meta!!.lastPage!!

                    if (pageNom == 1) {
                        listOrders = orders.data as ArrayList<Datum>
                        Log.e("setOrders", "good")

                        initAdapterOrder(listOrders)
                    } else {
                        Log.e("setOrders", "good")

                        listOrders = orders.data as ArrayList<Datum>
                        initAdapterOrder(listOrders)
                    }
                }

                is DataResult.Error -> {
                    showLoader(false)

                    // An exception without a message shows no popup; only the loader is hidden.
                    dataResult.exception.message?.let {
                        filedPoPap(
                            it,
                            ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Takes the id as text and acts only on the positive button; setCancelable(false) keeps the
     * dialog from being cancelled, so the user must choose a button.
     */
    fun showConfirmOrderDialog(orderId:String) {
        PopupDialog.getInstance(requireContext())
            .setStyle(Styles.IOS)
            .setHeading(
                Lan.getTranslation(
                    "Are you sure?",
                    requireContext()
                )
            )
            .setDescription(
                Lan.getTranslation(
                    "Are you sure you want to confirm this order?",
                    requireContext()
                )
            )
            .setPositiveButtonText(
                Lan.getTranslation(
                    "confirm",
                    requireContext()
                )
            )
            .setNegativeButtonText(
                Lan.getTranslation(
                    "cancel",
                    requireContext()
                )
            )
            .setPositiveButtonTextColor(R.color.main_color)
            .setCancelable(false)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog?) {
                    super.onPositiveClicked(dialog)
                    // The dialog is dismissed first and then confirmOrder starts; its outcome
                    // arrives through the confirm events collected in observeData.
                    dialog?.dismiss()
                    viewModel.confirmOrder(orderId)


                }
            })
    }
}
