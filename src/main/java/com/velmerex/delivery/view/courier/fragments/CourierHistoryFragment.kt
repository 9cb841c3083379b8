/*
 * Shows a courier's order history for one month: a horizontal strip with one item per day, and a
 * vertical list of orders for the selected day. The month Calendar and the selected day are kept
 * in HistoryViewModel, and the fragment reads them back when its view is created.
 * updateMonthYearText must run before setupListView, because it sets the month and yar strings
 * from which every order query date is built. Month buttons move the shared Calendar, reset the
 * day to 1, request that month's active days and rebuild the strip. Two LiveData observers apply
 * results: orders fill the list or show the empty form, and active-day data marks days in the
 * strip's adapter.
 */
package com.velmerex.delivery.view.courier.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responseactivehistory.ResponseActiveHistory
import com.velmerex.delivery.api.modelApi.responsedriverorder.ResponseDriverOrder
import com.velmerex.delivery.base.BaseFragment
import com.velmerex.delivery.databinding.FragmentCourierHistoryBinding
import com.velmerex.delivery.modelmain.DayItem
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.courier.viewmodel.HistoryViewModel
import com.velmerex.delivery.view.list.courier.DayListAdapter
import com.velmerex.delivery.view.list.courier.HorizontalHistoryOrderAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CourierHistoryFragment : BaseFragment() {
    private val viewModel: HistoryViewModel by viewModel()
    /**
     * Assigned the view model's own Calendar object, so add() here also changes
     * viewModel.currentMonth, and generateDays moves its day-of-month field.
     */
    private lateinit var currentMonth: Calendar
    private lateinit var dayListAdapter: DayListAdapter
    private var day: Int = 1
    /**
     * Two-digit month ("MM") and four-digit year, both set by updateMonthYearText; reading either
     * before that call throws UninitializedPropertyAccessException.
     */
    lateinit var month: String
    lateinit var yar: String
    lateinit var activeHistory: ResponseActiveHistory
    lateinit var orders: ResponseDriverOrder
    lateinit var binding: FragmentCourierHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCourierHistoryBinding.inflate(inflater, container, false)
        Lan.fragmentCourierHistory(binding, requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView3.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        currentMonth = viewModel.currentMonth
        day = viewModel.day
        initObservers()
        updateMonthYearText()
        setupListView()

        Helper.setOnClickListenerWithScaleAnimation(binding.previousMonthButton) {
            onPrevMonthClick(it)
        }

        Helper.setOnClickListenerWithScaleAnimation(binding.nextMonthButton) {
            onNextMonthClick(it)
        }

    }

    private fun setupListView() {
        val listStr = yar + "-" + month + "-" + viewModel.day
        val dayItems = generateDays(currentMonth, listStr)
        // The list holds exactly one item per day of the month, so the 1-based selected day maps
        // to index day - 1; a stored day past the month's length would be out of range.
        dayItems[viewModel.day - 1].check = true
        viewModel.getOrdersDriver(null, null, yar + "-" + month + "-" + viewModel.day)
        // Tapping a day stores it in the view model and requests that day's orders; the day is
        // appended unpadded, so day 5 of month "03" yields a string ending "-03-5".
        dayListAdapter = DayListAdapter(
            requireContext(),
            dayItems,
        ) { dayItem ->
            viewModel.day = dayItem.day
            viewModel.getOrdersDriver(null, null, yar + "-" + month + "-" + dayItem.day)
        }
        binding.recyclerView3.adapter = dayListAdapter
        // Brings the restored selected day into view.
        binding.recyclerView3.scrollToPosition(viewModel.day - 1)

    }

    // Builds one item per day of the calendar's month, labelled with its short weekday name
    private fun generateDays(calendar: Calendar, textDate: String): MutableList<DayItem> {
        val days = mutableListOf<DayItem>()
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val weekDayFormat = SimpleDateFormat("EEE", Locale.ENGLISH)
        for (day in 1..maxDay) {
            // Leaves the calendar on the month's last day. A later add(MONTH, 1) from the 31st
            // clamps to the 30th of a 30-day month, so the month still advances by exactly one.
            calendar.set(Calendar.DAY_OF_MONTH, day)
            val weekDay = weekDayFormat.format(calendar.time)
            // Every item gets the same date string, which names the selected day, not the item's
            // own day.
            val dayItem = DayItem(day, weekDay, null, null, textDate)
            days.add(dayItem)
        }
        return days
    }

    private fun updateMonthYearText() {
        val monthFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)
        val yearFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
        val monthFormatNN = SimpleDateFormat("MM", Locale.ENGLISH)

        binding.monthYearTextView.text =
            "${monthFormat.format(currentMonth.time)} ${yearFormat.format(currentMonth.time)}"

        // Zero-padded month number, so "03".toInt() gives 3 for the active-history request below.
        month = monthFormatNN.format(currentMonth.time)
        yar = yearFormat.format(currentMonth.time)


        viewModel.getActiveHistoryData(month.toInt(), yar.toInt())
    }

    private fun onPrevMonthClick(view: View) {
        currentMonth.add(Calendar.MONTH, -1)
        // Reset to 1 so that index 0 is the selected day, which exists in every month.
        viewModel.day = 1
        viewModel.currentMonth = currentMonth
        updateMonthYearText()
        updateListViewData()
    }

    private fun onNextMonthClick(view: View) {
        currentMonth.add(Calendar.MONTH, 1)
        viewModel.day = 1
        viewModel.currentMonth = currentMonth
        updateMonthYearText()
        updateListViewData()
    }

    private fun updateListViewData() {
        val listStr = yar + "-" + month + "-" + viewModel.day
        val dayItems = generateDays(currentMonth, listStr)
        dayItems[viewModel.day - 1].check = true
        viewModel.getOrdersDriver(null, null, yar + "-" + month + "-" + viewModel.day)
        // Replaces the previous adapter. The active-history observer reads this field, so its
        // result marks whichever adapter is current when it arrives.
        dayListAdapter = DayListAdapter(
            requireContext(),
            dayItems,
        ) { dayItem ->
            viewModel.day = dayItem.day
            viewModel.getOrdersDriver(null, null, yar + "-" + month + "-" + dayItem.day)
        }
        binding.recyclerView3.adapter = dayListAdapter
        dayListAdapter.notifyDataSetChanged()
    }


    private fun initObservers() {
        viewModel.orders.observe(viewLifecycleOwner) {
            try {
                when (it) {
                    is DataResult.Success -> {
                        try {
                            // If this cast fails, orders keeps its earlier value; if it was never
                            // set, reading it below throws and the outer catch logs the error.
                            orders = it.data as ResponseDriverOrder
                        } catch (e: Exception) {
                            Log.e("LoadHistory", e.localizedMessage)
                        }
                        Log.e("LoadHistory", "Good")
                        // Toggles between the empty form and the list; the list adapter is rebuilt
                        // either way.
                        if (orders.data.isEmpty()) {
                            binding.FormEmpety.visibility = View.VISIBLE
                            binding.historyOrderList.visibility = View.GONE
                        } else {
                            binding.FormEmpety.visibility = View.GONE
                            binding.historyOrderList.visibility = View.VISIBLE
                        }
                        initAdapterHistoryMenu()
                    }

                    is DataResult.Error -> {
                        // Only errors that carry a message produce a popup.
                        it.exception.message?.let { it1 -> filedPoPap(it1, "") }
                    }
                }
            } catch (e: Exception) {
                Log.e("LoadHistory", e.localizedMessage)
            }
        }

        viewModel.avtiveHistory.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    activeHistory = it.data as ResponseActiveHistory
                    // Passes the month's active days to the strip so it can mark them.
                    dayListAdapter.setActiveDate(activeHistory.data!!.days)
                }

                is DataResult.Error -> {
                    it.exception.message?.let { it1 -> filedPoPap(it1, "") }
                }
            }
        }
    }


    private fun initAdapterHistoryMenu() {
        binding.historyOrderList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // Built anew on each successful orders result; taps on an order do nothing.
        val historyOrderListAdapter = HorizontalHistoryOrderAdapter(
            requireContext(),
            orders.data
        ) {
        }
        binding.historyOrderList.adapter = historyOrderListAdapter
    }
}
