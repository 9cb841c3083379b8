/*
 * Shows a courier's delivery orders and passes the courier's actions on them to a shared view
 * model. Once the view exists it registers its LiveData observers, sends the stored push token,
 * and asks for the profile and the orders. Each successful orders result rebuilds the list and
 * switches between the list and the empty-state layout. The two bottom sheets call back into this
 * fragment, which forwards each call to the view model, and a successful delivery or cancel
 * response starts another order request. An order-event local broadcast or a result from the order
 * screens can also trigger a reload or open a sheet.
 */
package com.velmerex.delivery.view.courier.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.rateResponse.RateResponse
import com.velmerex.delivery.api.modelApi.responsedriverorder.Datum
import com.velmerex.delivery.api.modelApi.responsedriverorder.OrderDriver
import com.velmerex.delivery.api.modelApi.responsedriverorder.ResponseDriverOrder
import com.velmerex.delivery.databinding.FragmentCourierOrdersBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.utils.navigateToLocation
import com.velmerex.delivery.view.client.notification.NotificationsNewActivity
import com.velmerex.delivery.view.courier.CourierOrderPageActivity
import com.velmerex.delivery.view.courier.dialog.BottomConfirm
import com.velmerex.delivery.view.courier.dialog.BottomContactM
import com.velmerex.delivery.view.courier.fragments.activity.DriverCommentActivity
import com.velmerex.delivery.view.courier.viewmodel.HomeViewModel
import com.velmerex.delivery.view.list.courier.OnCourierOrderItemClick
import com.velmerex.delivery.view.list.courier.RecyclerViewCourierOrdersList
import com.velmerex.delivery.view.list.courier.listobjects.CourierOrders
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the listener interfaces of both bottom sheets, so every sheet shown from here passes
 * this fragment to setOnClickListenerWithScaleAnimation and reports its confirm or cancel choice
 * back to the overrides below.
 */
class CourierOrdersFragment : Fragment(), BottomConfirm.OnClickListener, BottomContactM.OnClickListener {
    /**
     * Registered in onCreateView and unregistered in onDestroy. If the view is recreated, the
     * previous registration is removed before the new one is made, so only one calls getOrders.
     */
    private lateinit var receiver: BroadcastReceiver
    private lateinit var localBroadcastManager: LocalBroadcastManager
    lateinit var binding: FragmentCourierOrdersBinding
    /**
     * Assigned only in the profile observer, by reading back the profile that the same observer
     * just saved to shared preferences.
     */
    lateinit var profile: ResponsProfile
    /**
     * Set only by the orders observer; setAdapter reads it, so setAdapter must not run before a
     * successful orders result has arrived.
     */
    lateinit var orders: ResponseDriverOrder
    lateinit var listOrders: ArrayList<CourierOrders>
    private val viewModel: HomeViewModel by viewModel()
    /**
     * Holds the last type passed to getOrders, starting as current, so a broadcast-driven reload
     * asks for the same type again.
     */
    private var typeAll="current"
    /**
     * getOrders writes the type and today's driver date into this object on each call.
     */
    private var orderDriver=OrderDriver()


    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started,
     * as registerForActivityResult requires. Both the order page and the comment screen are
     * launched through it.
     */
    private val startDetail =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data != null) {
                    val data: Intent? = it.data
                    // A missing orderId extra reads as 0, which means no confirm sheet is opened.
                    val orderId: Int = data!!.getIntExtra("orderId",0)
                    if (orderId != 0) {
                        // The returned id is turned back into a string, because BottomConfirm
                        // takes its id as text and onClickConfirm later parses it with toInt.
                        val cartBottomModal = BottomConfirm.newInstance(orderId.toString())
                        cartBottomModal.setOnClickListenerWithScaleAnimation(this)
                        cartBottomModal.show(childFragmentManager, cartBottomModal.tag)
                    }

                    // This check is independent of the orderId check, so one result can both open
                    // the confirm sheet and start the manager dial.
                    if (it.data!!.getBooleanExtra("contactM",false)) {
                        // Reuses the contact-manager click handler, so the dial uses the manager
                        // phone from the cached profile.
                        binding.btnContactManager.callOnClick()
                    }
                    it.data?.getBooleanExtra("isRefresh",false)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCourierOrdersBinding.inflate(inflater, container, false)
        Lan.fragmentCourierOrders(binding, requireContext())

        // Reload the orders whenever an "order-event" broadcast arrives
        if (::receiver.isInitialized) localBroadcastManager.unregisterReceiver(receiver)
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                getOrders(typeAll)
            }


        }
        // The broadcast manager delivers only intents sent inside this app's process with the
        // action order-event.
        localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        localBroadcastManager.registerReceiver(
            receiver,
            IntentFilter("order-event")
        )
        return binding.root
    }

    override fun onDestroy() {
        // The receiver is removed here and not in onDestroyView, so it stays registered while the
        // view is recreated and can still request orders during that time.
        localBroadcastManager.unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers bound to viewLifecycleOwner are detached before the view model's clear runs,
        // and initObservers attaches new ones on the next onViewCreated.
        viewModel.orders.removeObservers(viewLifecycleOwner)

        viewModel.ordersAccepted.removeObservers(viewLifecycleOwner)

        viewModel.ordersAccepted.removeObservers(viewLifecycleOwner)
        viewModel.profile.removeObservers(viewLifecycleOwner)

        viewModel.rate.removeObservers(viewLifecycleOwner)
        viewModel.clear()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("startFragment","open")
        // Observers are attached before any request is made, so the first results from the
        // requests below are already observed.
        initObservers()
        // The push token saved under token_fcm is sent only when the stored value is non-null, and
        // always with the type android.
        val fcm = MySharedPreferences.getString(requireContext(), "token_fcm", "")
        if (fcm != null) {
            viewModel.setFcm(fcm,type = "android")
        }
        // The profile result leads to a rate request and a second order request, besides the one
        // made on the next line.
        viewModel.getProfile_2()
        getOrders(typeAll)

        initClick()






    }
    private fun initClick() {
        binding.bellIcon.onDebouncedClickListener {
            val intent: Intent = Intent(requireActivity(), NotificationsNewActivity::class.java)
            startActivity(intent)
        }


        binding.btnContactManager.onDebouncedClickListener {
            // Reads the profile that the profile observer cached under the key profile; when
            // nothing is cached, phone is null.
            val obj=MySharedPreferences.getObject(requireContext(), "profile",
                ResponsProfile::class.java)
            val phone=obj?.data?.managerPhone;

            // The number is wrapped in quotes inside the tel URI, and ACTION_DIAL only opens the
            // dialer with that number filled in.
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:\"$phone\"")
            )

            if (Build.VERSION.SDK_INT >= 30) {
                startActivity(intent)
            } else {
                startActivity(intent)
            }
        }

    }


    private fun setAdapter() {
        // Caches the whole order response under the key orders before the list is drawn.
        MySharedPreferences.saveObject(requireActivity(),"orders",orders)
        binding.apply {
            Log.e("startFragment","setAdapter")
            // An empty list shows the empty form and the contact-manager button, and hides the
            // list; otherwise the reverse.
            if (orders.data.isEmpty()){
                Log.e("startFragment","block")
                btnContactManager.visibility=View.VISIBLE
                formNoOrder.root.visibility = View.VISIBLE
                ordersList.visibility=View.GONE
            } else {
                formNoOrder.root.visibility = View.GONE
                ordersList.visibility=View.VISIBLE
                btnContactManager.visibility=View.GONE
            }
            Log.e("startFragment","notEmpty")


            // The badge counts orders whose status is neither 4 nor 5, for example statuses 1, 4,
            // 5 and 2 give "2".
            ordersCount.text= orders.data.filter { it.status!=4 && it.status!=5 }.size.toString()

            ordersList.setHasFixedSize(false)
            ordersList.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
            // A new layout manager and adapter are created on every call, so each orders result
            // replaces the whole list.
            ordersList.adapter = RecyclerViewCourierOrdersList(
                orders.data.sortedBy {
                    it.routeOrder
                },

                object : OnCourierOrderItemClick {
                    override fun onClickRing(phone: String) {
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:\"$phone\"")
                        )
                        if (Build.VERSION.SDK_INT >= 30) {
                            startActivity(intent)
                        } else {
                            startActivity(intent)
                        }
                    }

                    // Does nothing when the order has no address; otherwise the coordinates and
                    // the address text go to navigateToLocation.
                    override fun navigate(item: Datum) {
                        val loc = item.address
                        loc?.let { location ->
                            val latitude = location.latitude?.toDouble()
                            val longitude = location.longitude?.toDouble()
                            val stringLocation = item.address?.string.toString()
                            navigateToLocation(this@CourierOrdersFragment, stringLocation, latitude, longitude)
                        }
                    }

                    // Same confirm sheet as the one opened after the order page returns an
                    // orderId.
                    override fun onClickConfirm(item: Datum) {
                        val cartBottomModal = BottomConfirm.newInstance(item.id.toString())
                        cartBottomModal.setOnClickListenerWithScaleAnimation(this@CourierOrdersFragment)
                        cartBottomModal.show(childFragmentManager, cartBottomModal.tag)
                    }

                    // Despite the method name, this opens the contact-manager sheet, whose confirm
                    // choice reaches onClickConfirmM and then orderCanceled.
                    override fun onClickCancel(item: Datum) {

                        val cartBottomModal = BottomContactM.newInstance(item.id.toString())
                        cartBottomModal.setOnClickListenerWithScaleAnimation(this@CourierOrdersFragment)
                        cartBottomModal.show(childFragmentManager, cartBottomModal.tag)

                    }

                    // The full order is sent as Gson JSON along with separate string fields, and
                    // the result comes back through startDetail.
                    override fun onItemClick(item: Datum) {
                        val intent = Intent(
                            requireActivity(),
                            CourierOrderPageActivity::class.java
                        )
                        intent.putExtra("clientName", item.customer?.name)
                        intent.putExtra("clientMessage", item.notes)
                        intent.putExtra("ordersNumber", item.id.toString())
                        intent.putExtra("price", item.price.toString())
                        intent.putExtra("order", Gson().toJson(item))
                        startDetail.launch(intent)
                    }

                    // Sends the same extras as onItemClick but opens the comment screen; its
                    // result is handled by the same startDetail callback.
                    override fun onClickComment(item: Datum) {
                        val intent = Intent(
                            requireActivity(),
                            DriverCommentActivity::class.java
                        )
                        intent.putExtra("clientName", item.customer?.name)
                        intent.putExtra("clientMessage", item.notes)
                        intent.putExtra("ordersNumber", item.id.toString())
                        intent.putExtra("price", item.price.toString())
                        intent.putExtra("order", Gson().toJson(item))
                        startDetail.launch(intent)
                    }
                });
            Log.e("startFragment","good")
        }
    }

    /**
     * Passes only the order's id to orderDelivery, with no note, so the ordersDelivery observer
     * handles its result.
     */
    fun onOrderCancel(order: Datum) {

        viewModel.orderDelivery(order.id)

    }

    private fun initObservers() {



        // This assigns profile, which the duration and inPlace observers later dereference.
        viewModel.profile.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success<ResponsProfile> -> {
                    // The response is saved first, because Helper.getProfile reads it back from
                    // preferences and its result is non-null asserted.
                    MySharedPreferences.saveObject(requireContext(), "profile", it.data!!)
                    profile = Helper.getProfile(requireContext())!!
                    // The profile id is sent as text; if data is null, the text is "null".
                    viewModel.getRate(it.data.data?.id.toString())
                    viewModel.getOrdersDriver(null,null,null)
                    // Stores the profile's gcpKey under the key KEY.
                    MySharedPreferences.saveString(requireContext(), "KEY", it.data.data?.gcpKey)
                }

                is DataResult.Error -> {
                    it.exception
                }

                else -> {

                }
            }
        }

        viewModel.rate.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success<RateResponse> -> {
                    // The rating is cached under the key rate only when the response reports
                    // success.
                    if (it.data.success==true){
                        MySharedPreferences.saveString(requireContext(),"rate",it.data.data?.rating.toString())
                    }
                }

                is DataResult.Error -> {
                    it.exception
                }

                else -> {

                }
            }
        }

        viewModel.orders.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    // Both branches below call setAdapter, which chooses between the empty layout
                    // and the list itself.
                    orders = it.data
                    Log.e("start", "1")
                    if (orders.data.isNullOrEmpty()) {
                        Log.e("start", "2")
                        setAdapter()
                    } else {
                        Log.e("start", "3")
                        setAdapter()
                    }

                }

                is DataResult.Error -> {
                    // Errors are only logged, and the list keeps whatever it last showed.
                    val errorMessage = it.exception.message
                    if (errorMessage != null) {
                        Log.e("testError", errorMessage)
                    }

                }

                else -> {

                }
            }
        }

        viewModel.ordersCanceled.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    val response = it.data

                    // A successful cancel requests the orders again, which reaches setAdapter
                    // through the orders observer.
                    if (response.success==true){

                        viewModel.getOrdersDriver(null,null,null)
                    }

                }

                is DataResult.Error -> {
                    it.exception
                }

                else -> {

                }
            }
        }

        viewModel.ordersDelivery.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    val response = it.data

                    // A delivery confirmed from either onClickConfirm or onOrderCancel ends here
                    // and refreshes the list the same way.
                    if (response.success==true){

                        viewModel.getOrdersDriver(null,null,null)
                    }

                }

                is DataResult.Error -> {
                    it.exception
                }

                else -> {

                }
            }
        }

        viewModel.duration.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    it.data.apply {
                        if (success == true) {

                            // Sets the cached driver duration to 10, saves the profile again and
                            // reloads the orders. The non-null assertions throw if the profile has
                            // no data or no driverLocation.
                            profile.data!!.driverLocation!!.duration=10
                            MySharedPreferences.saveObject(requireContext(), "profile", profile)

                            viewModel.getOrdersDriver(null,null,null)

                        } else {
                            errors
                        }
                    }
                }

                is DataResult.Error -> {
                    it.exception
                }

                else -> {

                }
            }
        }

        viewModel.inPlace.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    it.data.apply {
                        if (success == true) {
                            // Resets duration to 0 and marks the view model as inRest before
                            // saving the profile and reloading, mirroring the duration observer.
                            profile.data!!.driverLocation!!.duration=0
                            viewModel.inRest = true

                            MySharedPreferences.saveObject(requireContext(), "profile", profile)

                            viewModel.getOrdersDriver(null,null,null)

                        } else {
                            errors
                        }
                    }
                }

                is DataResult.Error -> {
                    it.exception
                }

                else -> {

                }
            }
        }
    }


    private fun getOrders(type: String) {
        // Records the type so later broadcasts repeat it, and stamps orderDriver with the current
        // driver date.
        typeAll=type
        orderDriver.type=type
        orderDriver.date=Helper.getCurrentDateInDriverDate()
        viewModel.dateDay
        // The request itself is made with three null arguments.
        viewModel.getOrdersDriver(null,null,null)
    }

    override fun onClickConfirm(id: String, note: String) {
        // The id comes from Datum.id or the returned orderId and is parsed with toInt, which
        // throws on non-numeric text.
        viewModel.orderDelivery(id.toInt(),note)
    }

    override fun onClickConfirmM(id: String, reason: String, feedback: String, retryDeliver: Int?) {
        // Forwards the cancel reason, feedback and optional retryDeliver value; the ordersCanceled
        // observer reloads the list on success.
        viewModel.orderCanceled(id.toInt(),reason,feedback,retryDeliver)
    }

    override fun onStillOnTheWayClicked() {

    }


}
