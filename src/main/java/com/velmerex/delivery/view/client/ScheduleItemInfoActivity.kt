/*
 * Shows one scheduled order that arrives as JSON in the launching Intent, and lets the user change
 * its schedule, edit it or dial a manager. Intent extras are read lazily on first use inside
 * onCreate, and the parsed Datum fills the product list, the time slot frame and the info block.
 * The settings button passes the same JSON to ScheduleGeneralPageActivity. When that screen
 * returns RESULT_OK, this one returns RESULT_OK to its own caller and closes.
 */
package com.velmerex.delivery.view.client

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responseSchedule.Datum
import com.velmerex.delivery.databinding.FragmentScheduleItemPageBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.getProfile
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.utils.setDeliveryText
import com.velmerex.delivery.utils.setDurationText
import com.velmerex.delivery.view.client.adapter.ScheduleProductItemAdapter
import com.velmerex.delivery.view.client.callback.IClickUpdatedList
import com.velmerex.delivery.view.client.editorder.EditOrderFragmentDialog
import com.velmerex.delivery.view.list.client.listobjects.ScheduleObject

class ScheduleItemInfoActivity : AppCompatActivity() {
    private val binding by lazy {
        FragmentScheduleItemPageBinding.inflate(layoutInflater)
    }
    /**
     * Mutable schedule state that is copied from item only when the settings button is tapped.
     */
    var schedule:ScheduleObject = ScheduleObject()
    /**
     * Parsed once on first access. Later reads share this Datum, which is serialized again for the
     * log, the next screen and the edit dialog.
     */
    private val item by lazy {
        Gson().fromJson(intent.getStringExtra("item"),
            Datum::class.java)
    }
    /**
     * May be null. The edit dialog then receives "0" instead.
     */
    private val orderId by lazy { intent.getStringExtra("order_id") }

    private val isUpcoming by lazy { intent.getBooleanExtra("isUpcoming", false) }

    /**
     * Defaults to 0 when the extra is absent, which keeps ivConfirm hidden.
     */
    private val confirmedByCustomer by lazy { intent.getIntExtra("confirmed_by_customer", 0) }
    private val routeDate by lazy { intent.getStringExtra("route_date") }

    /**
     * Registered as a field initializer so that it exists before the Activity starts, as the
     * Activity Result API requires. Any result code other than RESULT_OK leaves this screen open.
     */
    private val startExit: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this, false)
        setContentView(binding.root)

        Log.d("TestLogs", "ScheduleItemInfoActivity : item ${Gson().toJson(item)}")
        Lan.screenScheduleItemInfo(binding, this)
        binding.imageProduct.setImageResource(R.drawable.car_image_main_menu)

        with(binding) {
            rwItemList.layoutManager = LinearLayoutManager(this@ScheduleItemInfoActivity, RecyclerView.VERTICAL, false)
            rwItemList.adapter = ScheduleProductItemAdapter()
            val items = item.items
            // A null item list leaves the adapter empty, and the as? cast returns the adapter
            // created on the line above.
            if (items != null) (rwItemList.adapter as? ScheduleProductItemAdapter)?.submitList(items)

            // The icon shows only when both flags agree. For example, isUpcoming true with
            // confirmed 0 gives GONE.
            if (isUpcoming && confirmedByCustomer == 1) ivConfirm.visibility = View.VISIBLE
            else ivConfirm.visibility = View.GONE

            with(include6.includeScheduleFrameItems){
                setDeliveryText(timeDeliveryText, item)
                try {
                    // The !! operators throw on a missing slot, as can the time extraction. The
                    // catch then prints the raw values, so a null start gives "null - 18:00".
                    startToEndText.text = "${Helper.extractTimeFromDateTime(item.timeSlotStart!!)} - ${Helper.extractTimeFromDateTime(item.timeSlotEnd!!)}"
                } catch (e: Exception) {
                    startToEndText.text = "${item.timeSlotStart} - ${item.timeSlotEnd}"
                }

            }

            with(includeScheduleInfo){
                // Установка данных
                nameView.text = item.name
                descriptionView.text = item.description
                try {
                    // Addresses come from the "address" entry in shared preferences and are
                    // matched by id. No cache, no match or any exception leaves the text empty.
                    val response = MySharedPreferences.getObject(
                        binding.root.context,
                        "address",
                        ResponsAddress::class.java
                    )
                    response?.data?.forEach {
                        Log.e("addressss", "${item.addressId} ${it.id} ${it.string}")
                    }
                    val address = response?.data?.find { it.id == item.addressId }
                    addressText.text = address?.string ?: ""
                } catch (e: Exception) {
                    addressText.text = ""
                }
                try {
                    // Kotlin templates print a null totalPrice as "null zł".
                    priceView.text = "${item.totalPrice} zł"
                }catch (_:Exception){}

                // A null building, floor or flat shows as empty text rather than "null".
                numBuilding.text = item.building?.toString() ?: ""
                numFloor.text = item.floor?.toString() ?: ""
                numFlat.text = item.flat?.toString() ?: ""
                // Counts the products in the order, and is empty when the list is null.
                countText.text = item.items?.size?.toString() ?: ""
                setDurationText(durationText, item)
                priceText.text = "${item.totalPrice} zł"
            }
            settingSchedule.setOnClickListenerWithScaleAnimation {
                schedule.apply {
                    createdAt = item.createdAt
                    scheduleDuration = item.duration
                    timeSlotEnd = item.timeSlotEnd
                    timeSlotStart = item.timeSlotStart
                    period = item.period
                    officeOpeningHoursEnd = officeOpeningHoursStart
                    officeOpeningHoursEnd = officeOpeningHoursStart
                    deliveryDays = emptyList()
                    every = every
                }
                // Launching through startExit is what lets a RESULT_OK from the schedule screen
                // close this one as well.
                startExit.launch(Intent(this@ScheduleItemInfoActivity, ScheduleGeneralPageActivity::class.java).apply {
                    putExtra("item", Gson().toJson(item))
                })
            }
        }

        binding.btnBack.setOnClickListenerWithScaleAnimation {
            finish()
        }


        binding.contactManager.onDebouncedClickListener {
            val response = MySharedPreferences.getObject(
                this,
                "profile",
                ResponsProfile::class.java
            )
            // The !! operators throw if the profile, its data or managerPhone is missing.
            val number = getProfile(this)!!.data!!.managerPhone!!
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission.
            val callIntent = Intent(Intent.ACTION_DIAL)
            val uri = Uri.parse("tel:\"$number\"")
            callIntent.data = uri

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startActivity(callIntent)
            }
            else startActivity(callIntent)
        }

        binding.ivEditOrder.setOnClickListenerWithScaleAnimation {
            // The callback closes this screen without setting a result, so the caller sees no
            // RESULT_OK from an edit.
            val dialog = EditOrderFragmentDialog.newInstance(item, orderId ?: "0", object : IClickUpdatedList {
                override fun clickUpdate() {
                    finish()
                }
            })
            dialog.show(supportFragmentManager, dialog.tag)
        }
        // Set after all other setup, with no condition, so the edit icon is always shown.
        binding.ivEditOrder.visibility = View.VISIBLE
    }
}
