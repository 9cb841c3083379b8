/*
 * Lets a client edit a delivery schedule that is kept in shared preferences under the key
 * "edit_schedule". onViewCreated loads that ScheduleObject into the schedule field and fills two
 * spinners, a day grid, a date label and two time labels from it. Each listener changes one field
 * of that same object and then calls saveSchedule, which writes the whole object back under the
 * same key. A stored object must already exist when the view is created, because it is read with a
 * non-null assertion. The time labels are first filled from
 * ScheduleGeneralPageActivity.changesItem and then overwritten from the stored schedule at the end
 * of onViewCreated.
 */
package com.velmerex.delivery.view.client.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.responseSchedule.Datum
import com.velmerex.delivery.databinding.FragmentScheduleSchedulePageBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.ScheduleGeneralPageActivity
import com.velmerex.delivery.view.client.adapter.DaysAdapter
import com.velmerex.delivery.view.client.callback.IClickDay
import com.velmerex.delivery.view.client.dialog.OnClickListenerPicker
import com.velmerex.delivery.view.client.viewmodel.ScheduleViewModel
import com.velmerex.delivery.view.list.client.listobjects.ScheduleObject

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

import sh.tyy.wheelpicker.DatePicker

class ScheduleGeneralScheduleFragment : Fragment() {
    private val scheduleViewModel: ScheduleViewModel by viewModel()
    private lateinit var adapter: DaysAdapter
    lateinit var binding: FragmentScheduleSchedulePageBinding
    /**
     * Formats the picked date for display, for example 5 March 2024 becomes "05.03.2024". No
     * locale is passed, so the default locale applies.
     */
    val formatter = SimpleDateFormat("dd.MM.yyyy")
    /**
     * Shared by the date picker callback and handleTimeSelection. A date pick sets only year,
     * month and day, so the hour and minute keep whatever value the calendar already held.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Holds a blank object only until onViewCreated replaces it with the stored schedule. All
     * listeners then change this one instance.
     */
    var schedule = ScheduleObject()
    /**
     * Decoded from the hosting activity's "item" intent extra on first access, which requires the
     * fragment to be attached at that moment.
     */
    private val item: Datum by lazy {
        val gson= Gson()
        gson.fromJson(requireActivity().intent.getStringExtra("item"),Datum::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScheduleSchedulePageBinding.inflate(inflater,container,false)
        // Applies localized texts to the freshly inflated views before the root is returned.
        Lan.fragmentScheduleGeneralSchedule(binding,requireContext())
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val getSchedule = MySharedPreferences.getObject(requireContext(),"edit_schedule",ScheduleObject::class.java)
        // Throws a NullPointerException if nothing is stored under "edit_schedule", so the screen
        // that opens this fragment has to save a schedule under that key first.
        schedule = MySharedPreferences.getObject(requireContext(),"edit_schedule",ScheduleObject::class.java)!!

//------------------------------------------  Time to week Spinner Start-------------------------------------------------------
        val spinnerWeek = binding.includeDatePicker.timeToWeek

        // Create an ArrayAdapter using a string array and a default layout
        val adapterWeek = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.time_to_week,
            android.R.layout.simple_spinner_item
        )

        // Specify the layout to use when the list of choices appears
        adapterWeek.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Apply the adapter to the spinner
        spinnerWeek.adapter = adapterWeek
        // Maps the zero-based spinner position to a one-based period, so the first entry gives
        // period 1 and the third gives 3.
        spinnerWeek.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // When the selected view is null, the method returns early and the new position is
                // neither applied nor saved.
                if (view == null) {
                    // Handle the null view case
                    Log.e("SpinnerError", "View is null in onItemSelected")
                    return
                }else{
                    Log.e("selectD","$position+1")
                    schedule.period = position+1
                    saveSchedule()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Handle the case when nothing is selected, if necessary
            }
        }
        // The inverse of the listener's mapping. Period 2 selects index 1, and a null period falls
        // back to index 0.
        spinnerWeek.setSelection((schedule.period ?: 1) - 1)
//------------------------------------------  Time to week Spinner Finish-------------------------------------------------------
//------------------------------------------  Time amount Spinner Start-------------------------------------------------------
        val spinnerAmount = binding.includeDatePicker.timeAmount

        // Create an ArrayAdapter using a string array and a default layout
        val adapterAmount = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.time_amount,
            android.R.layout.simple_spinner_item
        )

        // Specify the layout to use when the list of choices appears
        adapterAmount.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Apply the adapter to the spinner
        spinnerAmount.adapter = adapterAmount
        // Uses the same zero-based to one-based mapping as the week spinner, but writes the result
        // to every instead of period.
        spinnerAmount.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (view == null) {
                    // Handle the null view case
                    Log.e("SpinnerError", "View is null in onItemSelected")
                    return
                }else{
                    Log.e("selectD","$position+1")
                    schedule.every = position+1

                    saveSchedule()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Handle the case when nothing is selected, if necessary
            }
        }
        Log.e("evryTest",schedule.every.toString())
        // A null every selects the first entry, and a stored 3 selects index 2.
        spinnerAmount.setSelection((schedule.every ?: 1) - 1)
//----------------------------------Time amount Spinner Finish-------------------------------------------------------------------------
//------------------------------------------  Set Checked Days Start-------------------------------------------------------
        initDay()
//------------------------------------------  Set Checked Days Finish-------------------------------------------------------
//---------------------------------------------------Set Date Start---------------------------------------
        binding.includeDatePicker.apply {
            // Shows the stored createdAt through Helper.longDateToShort. A null createdAt sets the
            // text to null, so the label is left blank.
            dateTextView.text= schedule.createdAt?.let { Helper.longDateToShort(it) }
            schedule.createdAt?.let { Log.e("timeformat", it) }
            // Set scale animation for the click listener
            Helper.run {
                // The completion callback copies the picked day into the shared calendar and
                // stores it as a string in createdAt. It saves before relabelling, so preferences
                // already hold the new date when the label changes to the dd.MM.yyyy form.
                dateTextView.onDebouncedClickListener {
                    showPicker(
                       completion =  { year, month, day ->
                            calendar.set(Calendar.YEAR, year)
                            calendar.set(Calendar.MONTH, month)
                            calendar.set(Calendar.DAY_OF_MONTH, day)
                           val formatter = DateTimeFormatter.ofPattern("HH:mm")
                            Log.i("crntTimeRequest3451", "current time request: ${LocalDateTime.now().format(formatter)}")
                            schedule.createdAt = Helper.formatDateToString(calendar.time)

                            saveSchedule()

                            dateTextView.text = this@ScheduleGeneralScheduleFragment.formatter.format(calendar.time)
                        }
                    )
                }
            }
        }
//-------------------------------------------Set Date Finish----------------------------------------
//--------------------------------------------Set Time Start-------------------------------------------------------------
        //----------------------------------------------Set Time From Start---------------------------------------
        binding.includeDatePicker.apply {
            // This starting value is replaced by the stored timeSlotStart in the fill-info block
            // further down.
            timeFromText.text=Helper.formatTime(ScheduleGeneralPageActivity.changesItem.timeSlotStart.toString())
            Helper.setOnClickListenerWithScaleAnimation(timeFrom) {
                // The bottom sheet receives the label view together with a callback. The callback
                // only stores the picked time as a string in timeSlotStart and persists it.
                val bottomSheet =
                BottomSheetTimePicker.newInstance(
                    binding.includeDatePicker.timeFromText,
                    object:OnClickListenerPicker{
                        override fun onClickTimeSet(time: Date) {
                            schedule.timeSlotStart = Helper.formatDateToString(time)
                            saveSchedule()
                        }
                    }

                )
                // Shown through the activity's fragment manager rather than the child manager,
                // under the sheet's own tag.
                bottomSheet.show(requireActivity().supportFragmentManager,bottomSheet.tag)
            }

        }
        //----------------------------------------------Set Time From Finish---------------------------------------

        //----------------------------------------------Set Time To Start---------------------------------------
        binding.includeDatePicker.apply {
            // This starting value is replaced by the stored timeSlotEnd in the fill-info block
            // below.
            timeToText.text=Helper.formatTime(ScheduleGeneralPageActivity.changesItem.timeSlotEnd.toString())
            Helper.setOnClickListenerWithScaleAnimation(timeTo) {
                val bottomSheet =
                    BottomSheetTimePicker.newInstance(
                        binding.includeDatePicker.timeToText,
                        object:OnClickListenerPicker{
                            // Stores the picked end time as a string in timeSlotEnd and saves
                            // right away.
                            override fun onClickTimeSet(time: Date) {
                                schedule.timeSlotEnd = Helper.formatDateToString(time)
                                saveSchedule()
                            }
                        }

                    )
                bottomSheet.show(requireActivity().supportFragmentManager,bottomSheet.tag)
            }

        }
        //----------------------------------------------Set Time To Finish---------------------------------------
//--------------------------------------------Set Time Finish------------------------------------------------------------
//------------------------------------------------- fill info --------------------------------------
        binding.includeDatePicker.apply {
            // Unlike the earlier date setup, this line asserts createdAt is non-null and throws if
            // the stored schedule has no createdAt.
            dateTextView.text= Helper.longDateToShort(schedule.createdAt!!)
            // A null timeSlotStart becomes the string "null" through toString before formatting,
            // and orEmpty turns a null result into an empty label.
            timeFromText.text=Helper.formatTime(schedule.timeSlotStart.toString()).orEmpty()
            timeToText.text=Helper.formatTime(schedule.timeSlotEnd.toString()).orEmpty()
        }
    }

    /**
     * Writes the hour and minute into the shared calendar and shows them as HH:mm, so 9 and 5
     * become "09:05". It also sets the label and shows a toast.
     */
    private fun handleTimeSelection(context: Context?, hourOfDay: Int, minute: Int, timeTextView: TextView) {
        // Handle time selection
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute

        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val formattedTime = sdf.format(calendar.time)

        timeTextView.setText(formattedTime)
        // Show selected time in a Toast
        Toast.makeText(context, "Selected time: $formattedTime", Toast.LENGTH_SHORT).show()
    }
    /**
     * minDate and maxDate default to null, which passes no bounds to the picker. The picker's mode
     * and starting date are copied from dayTimePickerView in this fragment's layout.
     */
    private fun showPicker(
        minDate: Date? = null,
        maxDate: Date? = null,
        completion: (year: Int, month: Int, day: Int) -> Unit
    ) {
        val picker = DatePicker(requireContext())
        picker.show(requireActivity().window)
        picker.pickerView?.mode = binding.dayTimePickerView.mode
        picker.pickerView?.apply {
            setMinDate(minDate)
            setMaxDate(maxDate)
            // The starting date is queued with post, so it is applied on a later pass of the main
            // thread after show has run.
            post {
                setDate(binding.dayTimePickerView.year, binding.dayTimePickerView.month, binding.dayTimePickerView.day)
            }
        }
        picker.setOnClickOkButtonListener {
            // If the picker has no view, pressing OK does nothing and the dialog stays open.
            val pickerView = picker.pickerView ?: return@setOnClickOkButtonListener
            // The completion runs before hide, so the caller's save and label update happen while
            // the picker is still on screen.
            completion(pickerView.year,pickerView.month,pickerView.day)
            picker.hide()
        }
    }
    private fun initDay() {
        // The day names are looked up by resource name at runtime. If days_array does not exist,
        // the id is 0 and getStringArray throws Resources.NotFoundException.
        val id = resources.getIdentifier("days_array", "array", requireContext().packageName)
        val daysArray = resources.getStringArray(id).toList()
        // A vertical grid with four columns, so the day names wrap onto following rows.
        val layoutManager = GridLayoutManager(requireContext(),4,RecyclerView.VERTICAL,false)
        binding.includeDatePicker.dayList.setLayoutManager(layoutManager)
        // Stored deliveryDays are turned into a mutable set as the starting selection, and a null
        // list passes null. Each day click replaces deliveryDays with the adapter's current
        // selection and saves it.
        adapter = DaysAdapter(daysArray, schedule.deliveryDays?.let { Helper.convertListToMutableSet(it) },object : IClickDay {
            override fun clickDay() {
                // This callback reads the lateinit adapter. That works because it only runs on a
                // click, after the assignment on this line has finished.
                schedule.deliveryDays = Helper.convertSetToList(adapter.getSelectedDay())
                saveSchedule()
            }
        })
        binding.includeDatePicker.dayList.setAdapter(adapter)
    }

    /**
     * Persists the whole schedule under the same key onViewCreated reads, so every edit is stored
     * immediately. Uses requireContext, which throws if the fragment is not attached.
     */
    fun saveSchedule() {

        MySharedPreferences.saveObject(requireContext(),"edit_schedule",schedule)
    }
}
