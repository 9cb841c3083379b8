/*
 * Screen that edits one ScheduleObject, held in the schedule field, for a cart held by the view
 * model. onCreate first loads the extras and fills a missing start date. It then wires each
 * control so it shows its current value from schedule and writes every change back into it.
 * initDay must run before Continue can be tapped, because goCheckout reads the days adapter it
 * creates. goCheckout validates the days and time slot, then serializes the cart and schedule into
 * the checkout intent.
 */
package com.velmerex.delivery.view.client

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velmerex.delivery.R
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentEditScheduleBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.modelmain.cartuser.cartorder.Data
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.client.adapter.DaysAdapter
import com.velmerex.delivery.view.client.callback.IClickDay
import com.velmerex.delivery.view.client.dialog.OnClickListenerPicker
import com.velmerex.delivery.view.client.fragments.BottomSheetTimePicker
import com.velmerex.delivery.view.client.viewmodel.EditOrderScheduleViewModel
import com.velmerex.delivery.view.list.client.listobjects.ScheduleObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import sh.tyy.wheelpicker.DatePicker

/**
 * Sets up a new recurring order for a cart: start date, period, how often, duration, delivery
 * days, the delivery time slot and the office hours. The cart comes as JSON under "cart" and a
 * schedule chosen before (from checkout) under "scheduleObject". Continue opens CheckoutActivity
 * with the cart, the schedule, "schedule" = true and "type" = 2, and closes this screen.
 */
class EditOrderScheduleActivity : BaseActivity() {

    private val binding by lazy {
        FragmentEditScheduleBinding.inflate(layoutInflater)
    }
    /**
     * Holds the cart passed in, which goCheckout reads back with getData.
     */
    private val viewModel by viewModel<EditOrderScheduleViewModel>()
    /**
     * Assigned in initDay and read by goCheckout for the final day selection.
     */
    private lateinit var adapter: DaysAdapter

    /**
     * Used for dates picked here, so a pick of 5 March 2025 shows as "05.03.2025".
     */
    val formatter = SimpleDateFormat("dd.MM.yyyy")
    /**
     * Starts at the current moment and is updated in place by each date pick, so createdAt keeps
     * the current time of day.
     */
    val calendar: Calendar = Calendar.getInstance()
    var schedule = ScheduleObject()

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_edit_schedule
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this, false)
        setContentView(binding.root)
        Lan.screenEditOrderSchedule(binding, this)

        // Without a "cart" extra, fromJson gets null and returns null, so setData is skipped.
        Gson().fromJson(intent.getStringExtra("cart"), Data::class.java)?.let { viewModel.setData(it) }
        // A schedule chosen before is edited again; otherwise a new one starts today, every
        // week, once.
        intent.getStringExtra("scheduleObject")?.let {
            // Replaces the default object entirely, so all controls below start from the earlier
            // choice.
            schedule = Gson().fromJson(it, ScheduleObject::class.java)
        }
        // This fill is what makes the non-null assertion in initDate hold.
        if (schedule.createdAt == null) {
            schedule.createdAt = Helper.formatDateToString(calendar.time)
        }

        binding.btnBack.setOnClickListenerWithScaleAnimation {
            finish()
        }
        initSpinner(binding.includeDatePicker.timeToWeek, R.array.time_to_week, schedule.period) {
            schedule.period = it
        }
        initSpinner(binding.includeDatePicker.timeAmount, R.array.time_amount, schedule.every) {
            schedule.every = it
        }
        initSpinner(binding.includeDatePicker.durationText, R.array.time_month, schedule.scheduleDuration) {
            schedule.scheduleDuration = it
        }
        // These run after schedule is final, so each control shows the loaded values.
        initDay()
        initDate()
        initTime()
        binding.btnContinue.setOnClickListenerWithScaleAnimation {
            goCheckout()
        }
    }

    /**
     * Spinner positions are 0-based and the stored values 1-based, so value 2 selects position 1
     * and a missing value position 0.
     */
    private fun initSpinner(spinner: Spinner, arrayId: Int, value: Int?, onSelect: (Int) -> Unit) {
        val arrayAdapter = ArrayAdapter.createFromResource(
            this,
            arrayId,
            android.R.layout.simple_spinner_item
        )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = arrayAdapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 is stored as 1.
                onSelect(position + 1)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // For example, a stored value of 3 selects position 2.
        spinner.setSelection((value ?: 1) - 1)
        // Written at once, because the listener fires only later. Without this, a null field would
        // reach checkout still null.
        onSelect(value ?: 1)
    }

    private fun initDay() {
        val daysArray = resources.getStringArray(R.array.days_array).toList()
        binding.includeDatePicker.dayList.layoutManager =
            GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        // Previously chosen days are passed in as a set so the adapter can show them selected.
        adapter = DaysAdapter(daysArray, schedule.deliveryDays?.let { Helper.convertListToMutableSet(it) }, object : IClickDay {
            override fun clickDay() {
                // Each tap copies the adapter's whole current selection.
                schedule.deliveryDays = adapter.selectedDays.toList()
            }
        })
        binding.includeDatePicker.dayList.adapter = adapter
    }

    private fun initDate() {
        // The non-null assertion relies on the createdAt fill in onCreate.
        binding.includeDatePicker.dateTextView.text = Helper.longDateToShort(schedule.createdAt!!)
        binding.includeDatePicker.dateTextView.onDebouncedClickListener {
            // Using now as the minimum keeps past start dates from being picked.
            showPicker(minDate = Date()) { year, month, day ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                schedule.createdAt = Helper.formatDateToString(calendar.time)
                binding.includeDatePicker.dateTextView.text = formatter.format(calendar.time)
            }
        }
    }

    private fun initTime() {
        binding.includeDatePicker.apply {
            // Only the time part of each stored value is shown, and an unset value shows empty.
            timeFromText.text = schedule.timeSlotStart?.let { Helper.extractTimeFromDateTime(it) }.orEmpty()
            timeToText.text = schedule.timeSlotEnd?.let { Helper.extractTimeFromDateTime(it) }.orEmpty()
            timeFromOfficeText.text = schedule.officeOpeningHoursStart?.let { Helper.extractTimeFromDateTime(it) }.orEmpty()
            timeToOfficeText.text = schedule.officeOpeningHoursEnd?.let { Helper.extractTimeFromDateTime(it) }.orEmpty()
            timeFrom.setOnClickListenerWithScaleAnimation {
                // The sheet updates the label itself. This callback only stores the value, as a
                // full date string, into the schedule.
                showTimePicker(timeFromText) { schedule.timeSlotStart = it }
            }
            timeTo.setOnClickListenerWithScaleAnimation {
                showTimePicker(timeToText) { schedule.timeSlotEnd = it }
            }
            timeFromOffice.setOnClickListenerWithScaleAnimation {
                showTimePicker(timeFromOfficeText) { schedule.officeOpeningHoursStart = it }
            }
            timeToOffice.setOnClickListenerWithScaleAnimation {
                showTimePicker(timeToOfficeText) { schedule.officeOpeningHoursEnd = it }
            }
        }
    }

    private fun showTimePicker(timeText: TextView, onTime: (String) -> Unit) {
        val bottomSheet = BottomSheetTimePicker.newInstance(
            timeText,
            object : OnClickListenerPicker {
                override fun onClickTimeSet(time: Date) {
                    // The sheet calls this on every wheel change, so the schedule keeps the last
                    // time shown.
                    onTime(Helper.formatDateToString(time))
                }
            })
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    /**
     * The initial date comes from dayTimePickerView in the layout, as in the schedule page.
     */
    private fun showPicker(
        minDate: Date? = null,
        maxDate: Date? = null,
        completion: (year: Int, month: Int, day: Int) -> Unit
    ) {
        val picker = DatePicker(this)
        // Shown before its pickerView is set up, and the pickerView may be null, hence the safe
        // calls.
        picker.show(window)
        // The picker's mode and starting date are copied from dayTimePickerView.
        picker.pickerView?.mode = binding.dayTimePickerView.mode
        picker.pickerView?.apply {
            setMinDate(minDate)
            setMaxDate(maxDate)
            // Posted, so the starting date is set on a later pass of the main thread, after the
            // limits above.
            post {
                setDate(binding.dayTimePickerView.year, binding.dayTimePickerView.month, binding.dayTimePickerView.day)
            }
        }
        picker.setOnClickOkButtonListener {
            // Without a pickerView, OK does nothing and the picker stays open.
            val pickerView = picker.pickerView ?: return@setOnClickOkButtonListener
            completion(pickerView.year, pickerView.month, pickerView.day)
            picker.hide()
        }
    }

    /**
     * Checkout reads both ends of the time slot, so a schedule without days or without its time
     * slot is not sent on.
     */
    private fun goCheckout() {
        // Taps on "all days" do not reach the adapter's listener, so the selection is read here.
        schedule.deliveryDays = adapter.selectedDays.sorted()
        // An empty selection shows the translated message and keeps the user on this screen.
        if (schedule.deliveryDays.isNullOrEmpty()) {
            filedPoPap(Lan.getTranslation("select-one-or-more-delivery-days", this), "")
            return
        }
        // Both ends are required, while the office hours stay optional.
        if (schedule.timeSlotStart == null || schedule.timeSlotEnd == null) {
            filedPoPap(Lan.getTranslation("select-time-slot", this), "")
            return
        }
        val intent = Intent(this, CheckoutActivity::class.java)
        // Type 2 together with "schedule" = true is what this screen sends to checkout.
        intent.putExtra("cart", Gson().toJson(viewModel.getData()))
        intent.putExtra("schedule", true)
        intent.putExtra("type", 2)
        intent.putExtra("scheduleObject", Gson().toJson(schedule))
        startActivity(intent)
        // Finishing here means Back from checkout does not return to this screen.
        finish()
    }
}
