/*
 * Lists the client's delivery schedules and lets the user open one for editing, open
 * notifications, or start a new order. Schedules are requested in onCreateView and again in every
 * onResume. The observer set up in onViewCreated passes each successful result to setAdapter.
 * setAdapter shows either the empty message or the list, and its click handler copies the tapped
 * schedule into a ScheduleObject saved under "edit_schedule" before opening
 * ScheduleItemInfoActivity. The order button loads categories, marks the first one as checked,
 * requests products, and hands that first category to ProductItemsActivity through setCategories.
 */
package com.velmerex.delivery.view.client.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responscategories.ResponsCategories
import com.velmerex.delivery.api.modelApi.responseSchedule.Datum
import com.velmerex.delivery.api.modelApi.responseSchedule.ResponseSchedule
import com.velmerex.delivery.base.BaseFragment
import com.velmerex.delivery.databinding.FragmentScheduleBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.ProductItemsActivity
import com.velmerex.delivery.view.client.ScheduleItemInfoActivity
import com.velmerex.delivery.view.client.notification.NotificationsNewActivity
import com.velmerex.delivery.view.client.viewmodel.MenuViewModel
import com.velmerex.delivery.view.client.viewmodel.ScheduleViewModel
import com.velmerex.delivery.view.list.client.OnScheduleItemClickListener
import com.velmerex.delivery.view.list.client.RecyclerViewScheduleMainPage
import com.velmerex.delivery.view.list.client.listobjects.ScheduleObject
import com.velmerex.delivery.view.list.decoration.DecorationStyleBottom
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleFragment : BaseFragment() {
    private val scheduleViewModel: ScheduleViewModel by viewModel()
    /**
     * Assigned in onCreateView and read by every later method, so it must not be touched before
     * the view is inflated.
     */
    lateinit var binding: FragmentScheduleBinding
    private val viewModel: MenuViewModel by viewModel()
    /**
     * Taken from the first category's traits when the order button's categories load successfully.
     */
    private var traits: List<com.velmerex.delivery.api.modelApi.responscategories.Trait>? = null
    private var idStart: String? = null

    /**
     * Passed to viewModel.getProduct on every successful categories result, whichever category
     * came first.
     */
    private var idR = "1"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduleBinding.inflate(inflater, container, false)
        Lan.fragmentSchedule(binding, requireContext())
        viewModel.getCategories("26")

        val bellIcon = binding.bellIcon
        // Posted on the icon itself, so it re-enables the icon on the main thread 200 ms after a
        // tap.
        val runnable = Runnable { bellIcon.isEnabled = true }

        // Debounce: the icon stays disabled briefly after a tap
        Helper.setOnClickListenerWithScaleAnimation(bellIcon) {
            // A tap that arrives while the icon is disabled is ignored, so two taps within 200 ms
            // open only one NotificationsNewActivity.
            if (bellIcon.isEnabled) {
                bellIcon.isEnabled = false
                bellIcon.postDelayed(runnable, 200)

                startActivity(
                    Intent(
                        requireActivity(),
                        NotificationsNewActivity::class.java
                    )
                )
            }
        }

        // On first display this fetch and the one in onResume both run, so getSchedules is called
        // twice.
        scheduleViewModel.getSchedules()

        binding.scheduleItemList.addItemDecoration(DecorationStyleBottom(25))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refetches each time the fragment returns to the foreground, so the list picks up changes
        // made while another activity was in front.
        scheduleViewModel.getSchedules()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {

            // Tied to viewLifecycleOwner, so results stop arriving once this view is destroyed.
            scheduleViewModel.schedule.observe(viewLifecycleOwner) { result ->
                Log.i("schedules", result.toString())
                when (result) {
                    is DataResult.Success -> {
                        val data = result.data as ResponseSchedule
                        showLoader(false)
                        // Each success rebuilds the adapter from the full new list rather than
                        // updating the old one.
                        setAdapter(data.data!!)
                    }

                    is DataResult.Error -> {
                        val message = result.exception.message
                        // The popup appears only when the exception has a message, but the loader
                        // is hidden on every error.
                        message?.let { msg -> filedPoPap(msg, "") }
                        result.exception.message?.let { Log.i("schedules", it) }
                        showLoader(false)
                    }
                }
            }

            val button = binding.buttonOrder

            Helper.setOnClickListenerWithScaleAnimation(button) {
                // Each tap asks for categories again and observes the returned LiveData for as
                // long as the view lives.
                viewModel.getCategories().observe(viewLifecycleOwner, Observer { result ->
                    when (result) {
                        is DataResult.Success -> {
                            val data = result.data as ResponsCategories
                            showLoader(false)
                            // Only a non-empty list goes on to open products; a null or empty one
                            // just hides the loader.
                            if (data.data.isNullOrEmpty().not()) {
                                data.data?.get(0)?.isChecked = true
                                // The safe-call chain ends in toString on a nullable value, so a
                                // missing id is stored as the text "null".
                                idStart = data.data?.get(0)?.id.toString()
                                data.data?.get(0)?.traits?.let {
                                    traits = data.data?.get(0)?.traits
                                }

                                // Products are requested before setCategories starts
                                // ProductItemsActivity.
                                viewModel.getProduct(idR)
                                setCategories(data.data!!)
                                // Сохраняем объект в SharedPreferences
                                MySharedPreferences.saveObject(
                                    requireActivity(),
                                    "categories",
                                    data
                                )
                            }
                        }

                        is DataResult.Error -> {
                            result.exception.message?.let { msg -> filedPoPap(msg, "") }

                            showLoader(false)
                        }
                    }
                })
            }

        }

    }

    private fun setAdapter(
        data: List<Datum>
    ) {
        // The parameter is non-null here, so this branch is taken only for an empty list, which
        // shows the empty message and hides the list.
        if (data.isNullOrEmpty()) {
            binding.includeScheduleMessageEmpty.root.visibility = android.view.View.VISIBLE
            binding.scheduleItemList.visibility = android.view.View.GONE
        } else {
            binding.includeScheduleMessageEmpty.root.visibility = android.view.View.GONE
            binding.scheduleItemList.visibility = android.view.View.VISIBLE

            binding.scheduleItemList.setHasFixedSize(false)
            // A new LinearLayoutManager is attached on every non-empty result, alongside the new
            // adapter.
            binding.scheduleItemList.layoutManager = LinearLayoutManager(requireActivity())

            binding.scheduleItemList.adapter =
                RecyclerViewScheduleMainPage(
                    data,
                    object : OnScheduleItemClickListener {
                        override fun onClick(item: Datum, position: Int) {
                            val intent =
                                Intent(requireActivity(), ScheduleItemInfoActivity::class.java)
                            // The whole Datum travels as JSON in the "item" extra, while a
                            // flattened copy of selected fields goes to shared preferences.
                            val jsonObject = Gson().toJson(item)
                            val scheduleObject = ScheduleObject()


                            scheduleObject.scheduleId = item.id
                            scheduleObject.building = item.building
                            scheduleObject.flat = item.flat
                            scheduleObject.floor = item.floor
                            scheduleObject.addressString = item.addresses
                            scheduleObject.addressId = item.addressId
                            // Only the first item's id and quantity are copied; a schedule with no
                            // items leaves both null.
                            scheduleObject.itemId = item.items?.firstOrNull()?.id
                            scheduleObject.quantity = item.items?.firstOrNull()?.quantity
                            scheduleObject.every = item.every
                            scheduleObject.period = item.period
                            scheduleObject.scheduleDuration = item.duration
                            scheduleObject.timeSlotStart = item.timeSlotStart
                            scheduleObject.timeSlotEnd = item.timeSlotEnd


                            // Delivery days are converted with Helper.convertDaysToNumbers; null
                            // stays null.
                            scheduleObject.deliveryDays =
                                item.deliveryDays?.let { Helper.convertDaysToNumbers(it) }
                            // The schedule's start date is what lands in createdAt.
                            scheduleObject.createdAt = item.startDate

                            scheduleObject.officeOpeningHoursStart = item.officeOpeningHoursStart
                            scheduleObject.officeOpeningHoursEnd = item.officeOpeningHoursEnd

                            // Saved before startActivity, so the value is already stored when
                            // ScheduleItemInfoActivity starts.
                            MySharedPreferences.saveObject(
                                requireContext(),
                                "edit_schedule",
                                scheduleObject
                            )
                            intent.putExtra("item", jsonObject)
                            // The schedule's next delivery is the order its items can be edited in.
                            intent.putExtra("order_id", item.orderId?.toString())
                            startActivity(intent)
                        }
                    }
                )
        }
    }

    private fun setCategories(data: List<com.velmerex.delivery.api.modelApi.responscategories.Datum?>) {
        val intent = Intent(requireActivity(), ProductItemsActivity::class.java)
        try {
            // The caller passes only non-empty lists, so the first element exists here.
            val item = Gson().toJson(data[0])
            intent.putExtra("item", item)
            val token = MySharedPreferences.getString(requireContext(), "token", "")
            token?.let {
                // The token is only logged here; the extra that depends on it is set after the try
                // block.
                Log.e("NotLogin", it.isNotEmpty().toString())
            }

        } catch (e: Exception) {
            findNavController().popBackStack()
        }

        val token = MySharedPreferences.getString(requireContext(), "token", "")
        // A null or empty token both set notLogin to true; any other value sets it to false.
        if (!token.isNullOrEmpty()) {
            intent.putExtra("notLogin", false)
        } else {
            intent.putExtra("notLogin", true)
        }

        // The activity starts even when the try block failed, in which case it has no "item"
        // extra.
        startActivity(intent)
    }

}
