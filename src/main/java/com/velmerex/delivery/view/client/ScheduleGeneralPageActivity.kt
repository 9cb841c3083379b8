/*
 * Edits one existing delivery schedule. The schedule arrives as JSON in the "item" intent extra,
 * is parsed into a Datum and stored in the companion's changesItem, and the bottom navigation is
 * bound to the fragment container. Saving builds a ScheduleApiObject from the ScheduleObject kept
 * under "edit_schedule" in shared preferences and sends it through the view model's editSchedules.
 * The editSchedule observer closes the screen with RESULT_OK on success, and both observers pass
 * error messages to filedPoPap and stop the loader.
 */
package com.velmerex.delivery.view.client

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.gson.Gson
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responseSchedule.Datum
import com.velmerex.delivery.api.modelApi.responseSchedule.ResponseSchedule
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentScheduleGeneralPageBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.viewmodel.ScheduleViewModel
import com.velmerex.delivery.view.list.client.listobjects.Item
import com.velmerex.delivery.view.list.client.listobjects.ScheduleApiObject
import com.velmerex.delivery.view.list.client.listobjects.ScheduleObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleGeneralPageActivity : BaseActivity() {

    private val binding by lazy {
        FragmentScheduleGeneralPageBinding.inflate(layoutInflater)
    }
    companion object {
        /**
         * Being lateinit, reading this before onCreate has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var changesItem: Datum
    }
    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_schedule_general_page
    }
    private val scheduleViewModel: ScheduleViewModel by viewModel()
    val item by lazy {
        // Parsed only on first access, which happens in onCreate when it is copied into
        // changesItem.
        Gson().fromJson(intent.getStringExtra("item"), Datum::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        changesItem = item
        Lan.screenScheduleGeneralPage(binding, this)

        // findNavController looks up the container inside the layout, so this must come after
        // setContentView.
        binding.navigationSchedule.setupWithNavController(findNavController(R.id.fragmentScheduleContainer))

        scheduleViewModel.schedule.observe(this) { result ->
            Log.i("schedules", result.toString())
            when (result) {
                is DataResult.Success -> {
                    // The unchecked cast throws ClassCastException if the success payload is not a
                    // ResponseSchedule.
                    val schedule = result.data as ResponseSchedule
                    showLoader(false)
                    // On success the schedule's data list is turned into a string and passed to
                    // filedPoPap with the "Success" tag.
                    filedPoPap(schedule.data.toString(), "Success")
                }
                is DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it, "") }
                    result.exception.message?.let { Log.i("schedules", it) }
                    showLoader(false)
                }
            }
        }
        scheduleViewModel.editSchedule.observe(this) { result ->
            Log.i("schedules", result.toString())
            when (result) {
                is DataResult.Success -> {
                    // Only an explicit true finishes the screen. A false or null success flag does
                    // nothing here.
                    if ((result.data as ResponsEmpety).success == true){
                        // Setting RESULT_OK before finish lets the caller tell that an edit was
                        // saved.
                        this.setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                is DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it, "") }
                    result.exception.message?.let { Log.i("schedules", it) }
                    showLoader(false)
                }
            }
        }
        binding.apply {
            Helper.setOnClickListenerWithScaleAnimation(binding.btnBack) {
                finish()
            }

            Helper.setOnClickListenerWithScaleAnimation(binding.btnSaveChanges) {
                // getObject may return null. Every field below is then null, and
                // scheduleId.toString() yields the text "null", so the request targets the path
                // segment "null".
                val scheduleObject = MySharedPreferences.getObject(this@ScheduleGeneralPageActivity, "edit_schedule", ScheduleObject::class.java)
                val items = arrayListOf<Item>()
                // The request always carries exactly one item, built from the stored itemId and
                // quantity.
                items.add(Item(id = scheduleObject?.itemId, quantity = scheduleObject?.quantity))
                // The payment method is fixed at 1. The start date is the stored createdAt value,
                // and the customer name comes from the profile saved under "profile".
                scheduleViewModel.editSchedules(
                    scheduleObject?.scheduleId.toString(), ScheduleApiObject(
                        items = items,
                        address_id = scheduleObject?.addressId,
                        building = scheduleObject?.building,
                        flat = scheduleObject?.flat,
                        floor = scheduleObject?.floor,
                        delivery_days = scheduleObject?.deliveryDays,
                        every = scheduleObject?.every,
                        period = scheduleObject?.period,
                        payment_method = 1,
                        office_opening_hours_end = scheduleObject?.officeOpeningHoursEnd,
                        office_opening_hours_start = scheduleObject?.officeOpeningHoursStart,
                        time_slot_start = scheduleObject?.timeSlotStart,
                        time_slot_end = scheduleObject?.timeSlotEnd,
                        duration = scheduleObject?.scheduleDuration,
                        start_date = scheduleObject?.createdAt,
                        customer_name =  MySharedPreferences.getObject(this@ScheduleGeneralPageActivity, "profile", ResponsProfile::class.java)?.data?.name,
                    )
                )
            }
        }
    }


}
