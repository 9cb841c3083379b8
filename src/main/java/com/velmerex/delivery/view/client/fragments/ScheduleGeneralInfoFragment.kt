/*
 * This fragment edits a delivery schedule kept in shared preferences under "edit_schedule". It
 * loads the ScheduleObject when the view is created, and each change from the two time pickers,
 * the duration spinner or the plus/minus buttons is written straight back through saveSchedule.
 * Item and address details come from a Datum parsed from the activity intent's "item" JSON extra,
 * matched against the stored "address" list. setData redraws the fields from both sources and runs
 * again after every quantity change.
 */
package com.velmerex.delivery.view.client.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.responseSchedule.Datum
import com.velmerex.delivery.databinding.FragmentScheduleGeneralInfoBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.dialog.OnClickListenerPicker
import com.velmerex.delivery.view.client.viewmodel.ScheduleViewModel
import com.velmerex.delivery.view.list.client.listobjects.ScheduleObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class ScheduleGeneralInfoFragment : Fragment(),
    AdapterView.OnItemSelectedListener {
    lateinit var binding: FragmentScheduleGeneralInfoBinding
    /**
     * This placeholder is replaced in onViewCreated. All handlers below mutate whatever instance
     * this field holds, so they act on the loaded schedule.
     */
    var schedule: ScheduleObject = ScheduleObject()

    private val scheduleViewModel: ScheduleViewModel by viewModel()
    /**
     * This is parsed once, on first access, from the host activity's intent. It therefore needs
     * the "item" extra to be present before setData runs.
     */
    private val item: Datum by lazy {
        val json = requireActivity().intent.getStringExtra("item")
        return@lazy Gson().fromJson(json, Datum::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduleGeneralInfoBinding.inflate(inflater, container, false)
        Lan.fragmentScheduleGeneralInfo(binding, requireContext())
        return binding.root
    }

    override fun onResume() {

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This load has to happen before the listeners are attached, since every callback below
        // edits and saves this object.
        schedule = MySharedPreferences.getObject(
            requireContext(),
            "edit_schedule",
            ScheduleObject::class.java
        ) as ScheduleObject

        binding.apply {
            includeScheduleGeneralInfo.apply {
                // The picker gets the text field and a callback. The callback stores the chosen
                // time as the formatted start hour and persists it immediately.
                timeFrom.setOnClickListenerWithScaleAnimation {
                    val bottomSheet = BottomSheetTimePicker.newInstance(
                        timeFromText,
                        object : OnClickListenerPicker {
                            override fun onClickTimeSet(time: Date) {
                                schedule.officeOpeningHoursStart = Helper.formatDateToString(time)
                                saveSchedule()
                            }
                        })
                    bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)

                }
                // This mirrors the start picker but writes the end hour.
                timeTo.setOnClickListenerWithScaleAnimation {
                    val bottomSheet = BottomSheetTimePicker.newInstance(
                        timeToText,
                        object : OnClickListenerPicker {
                            override fun onClickTimeSet(time: Date) {
                                schedule.officeOpeningHoursEnd = Helper.formatDateToString(time)
                                saveSchedule()
                            }
                        })
                    bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
                }

                val adapter = ArrayAdapter.createFromResource(
                    requireContext(),
                    R.array.time_month,
                    android.R.layout.simple_spinner_item
                )

                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                durationText.adapter = adapter
                durationText.onItemSelectedListener = this@ScheduleGeneralInfoFragment
                // Spinner positions are zero-based while scheduleDuration is one-based, so a
                // duration of 3 selects position 2. A null duration falls back to position 0.
                durationText.setSelection((schedule.scheduleDuration ?: 1) - 1)

                // This persists the loaded schedule right away, even before the user edits
                // anything.
                saveSchedule()
            }
        }


        Log.i("243243sdfkljf", schedule.deliveryDays.toString())
        setData()
        setAddItem()

    }

    fun setAddItem() {
        binding.apply {
            val info = includeScheduleGeneralInfo
            btnPlus.setOnClickListenerWithScaleAnimation {
                // This assumes quantity is never null. Each press adds one, then saves and redraws
                // the amount and price.
                schedule.quantity = schedule.quantity!! + 1
                saveSchedule()
                setData()
            }
            btnMinus.setOnClickListenerWithScaleAnimation {
                // The quantity never drops below 1, so a press at 1 leaves it at 1. The save and
                // redraw still run.
                if (schedule.quantity!! != 1) {
                    schedule.quantity = schedule.quantity!! - 1
                }
                saveSchedule()
                setData()
            }
        }
    }


    fun setData() {
        binding.apply {
            var amount = schedule.quantity
            includeScheduleGeneralInfo.apply {
                try {
                    val responsAddress = MySharedPreferences.getObject(
                        binding.root.context,
                        "address",
                        ResponsAddress::class.java
                    ) as ResponsAddress?

                    responsAddress?.data?.forEach {
                        Log.e("addressss", "${item.addressId} ${it.id} ${it.string}")
                    }
                    // The address text is the entry whose id equals the item's addressId. It is
                    // empty when there is no match, no stored list, or any exception while reading
                    // or casting.
                    addressText.setText(responsAddress?.data?.find { it.id == item.addressId }?.string
                        ?: "")
                } catch (e: Exception) {
                    addressText.setText("")
                }
                // Only the first element of the item list is shown.
                nameView.text = item.items?.get(0)?.name
                descriptionView.text = item.items?.get(0)?.description
                amountItems.text = amount.toString()
                // The price is the first item's unit price times the current quantity, so a price
                // of 10 with a quantity of 3 shows 30 before the currency suffix. Both values are
                // force-unwrapped.
                priceView.text = "${item.items?.get(0)?.price!! * amount!!} zł"
                numBuilding.setText(item.building ?: "")
                numFloor.setText(item.floor ?: "")
                numFlat.setText(item.flat ?: "")
                // The stored hour is passed through formatTime, and an empty string is shown if
                // that returns null.
                timeFromText.setText(
                    Helper.formatTime(schedule.officeOpeningHoursStart.toString()) ?: ""
                )
                timeToText.setText(
                    Helper.formatTime(schedule.officeOpeningHoursEnd.toString()) ?: ""
                )
            }
        }
    }


    /**
     * This overwrites the whole object under the same key that onViewCreated reads, so the last
     * save wins.
     */
    fun saveSchedule() {
        MySharedPreferences.saveObject(requireContext(), "edit_schedule", schedule)

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Log.e("selectD", "$position+1")
        // This converts the zero-based position back to the one-based duration, the inverse of the
        // initial setSelection: position 0 stores 1.
        schedule.scheduleDuration = position + 1
        saveSchedule()

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
