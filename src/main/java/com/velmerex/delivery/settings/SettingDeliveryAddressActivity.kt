/*
 * Shows the user's saved delivery addresses in a swipeable list and keeps it in step with the
 * server. Every change (add, edit, make active, delete) ends in userViewModel.getAddress_2(),
 * whose result the address observer caches in RepositorySingleton and MySharedPreferences and then
 * rebuilds the adapter from. Adding and editing happen in other screens started through two
 * activity-result launchers, and a RESULT_OK from either triggers the same refetch. Clicking an
 * address's check button sends an edit marking it active, and when the screen was opened from an
 * order, the refetch that follows returns the picked id to the caller.
 */
package com.velmerex.delivery.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tsuryo.swipeablerv.SwipeLeftRightCallback
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.responseAddress.AddressRessponse
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentSettingsDeliferyAddressBinding
import com.velmerex.delivery.modelmain.AddressAdd
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.settings.adapter.AddressItemAdapter
import com.velmerex.delivery.settings.addaddress.AddDeliveryAddress
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.MapsAddressActivity
import com.velmerex.delivery.view.login.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class SettingDeliveryAddressActivity : BaseActivity() {

    /**
     * Id of the address whose check button was last clicked; 0 means none yet, which is what the
     * address observer tests before returning a result to an order.
     */
    private var selectAddress = 0
    /**
     * Only read from the launching intent and passed on to MapsAddressActivity under the same
     * "idR" key.
     */
    private var idR: String = ""

    lateinit var adapter: AddressItemAdapter
    /**
     * Set from the "edit_address_check_order" extra; when true, a fetch that follows a pick closes
     * the screen with the chosen id.
     */
    private var isOrder: Boolean = false

    lateinit var binding: FragmentSettingsDeliferyAddressBinding

    /**
     * onRestart runs when the activity comes back after being stopped, for example when a launched
     * screen returns, so the list is fetched again to show changes made there.
     */
    override fun onRestart() {
        super.onRestart()
        // Обновите список адресов здесь
        showLoader(true)
        shimmerVisible()
        userViewModel.getAddress_2()
    }
    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSettingsDeliferyAddressBinding.inflate(layoutInflater)
        Lan.screenSettingDeliveryAddress(binding,this)
        setContentView(binding.root)
        // Builds the adapter from whatever getAddresses() returns now, before the fetch at the end
        // of onCreate has completed.
        initAdapterAddress()
        if (intent != null) {
            // A missing extra gives null, and Kotlin's toString on null yields the text "null", so
            // idR then holds "null" rather than an empty string.
            idR = (intent.getStringExtra("idR") as String?).toString()
            isOrder = intent.getBooleanExtra("edit_address_check_order",false)
        }
        // The system back action and btnBack both finish with RESULT_OK and no data; only the
        // address observer path adds "address_id_click", so a caller must check for that extra.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        binding.btnBack.onDebouncedClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        onBackPressedDispatcher.addCallback(callback)
        binding.btnAddAddress.setOnClickListenerWithScaleAnimation {
            val intent = Intent(applicationContext, MapsAddressActivity::class.java)
            intent.putExtra("idR", idR)
            // The condition tests only the literal "add", so both extras are put on every tap,
            // telling the map screen it is adding a new address.
            if ("add".isNotEmpty() && !"add".contains("Search address")) intent.putExtra("address", "add").putExtra("isAdd", true)
            startAddressAdd.launch(intent)
        }
        val addressEdit = userViewModel.addressEdit
        addressEdit.observe(this) {
            when (it) {
                is DataResult.Success -> {
                    val respData = it.data as AddressRessponse
                    if (respData.success == true && respData.error == null) {
                        // When the active-address check comes back not ok the screen finishes, yet
                        // getAddress_2 is still called on the next line.
                        if (respData.data!!.activeAddressCheck!!.ok == false) {
                            finish()
                        }
                        userViewModel.getAddress_2()
                    } else {
                        // With no errors field the error text is shown, otherwise the message;
                        // both paths stop the loader without refetching.
                        if (respData.errors == null) {
                            respData.error?.let { it1 -> filedPoPap(it1, "Address Edit") }
                            shimmerDisable()
                            showLoader(false)
                        } else {
                            respData.message?.let { it1 -> filedPoPap(it1, "Address Edit") }
                            shimmerDisable()
                            showLoader(false)
                        }
                    }
                }

                is DataResult.Error -> {
                    val errorData = it.exception
                    errorData.message?.let { it1 -> filedPoPap(it1, "") }
                    shimmerDisable()
                    showLoader(false)
                }
            }
        }
        val addressDelete = userViewModel.addressDelete
        addressDelete.observe(this) {
            when (it) {
                is DataResult.Success -> {
                    val respData = it.data as ResponsLogin
                    if (respData.success == true && respData.error == null) {
                        userViewModel.getAddress_2()
                    } else {
                        // A failed delete without an errors field still refetches and shows the
                        // message; when errors is present only the loader is hidden below.
                        if (respData.errors == null) {
                            userViewModel.getAddress_2()
                            respData.message?.let { it1 -> filedPoPap(it1, "Address Delete") }
                        }
                    }
                    shimmerDisable()
                    showLoader(false)
                }

                is DataResult.Error -> {
                    // A failed delete request only hides the loader; unlike the other observers,
                    // no popup is shown.
                    val errorData = it.exception
                    shimmerDisable()
                    showLoader(false)
                }
            }
        }
        val address = userViewModel.address
        address.observe(this) {
            when (it) {
                is DataResult.Success -> {
                    Log.e("addAddress", "Observer1")
                    val respData = it.data as ResponsAddress
                    Log.e("addAddress", "Observer2")
                    // The response is stored in the repository singleton and under the "address"
                    // preference key before the adapter is rebuilt.
                    val instance = RepositorySingleton.getInstance()!!
                    instance.address = respData
                    MySharedPreferences.saveObject(this, "address", respData)
                    Log.e("addAddress", "Observer3")
                    // Each successful fetch creates a new adapter and swipe listener, then setData
                    // loads the fresh rows into it.
                    initAdapterAddress()
                    respData.data?.let { it1 -> adapter.setData(it1) }

                    Log.e("addAddress", "Observer4 ${respData.data?.size.toString()}")
                    showLoader(false)
                    // When opened from an order, a successful fetch after a pick closes the screen
                    // and returns selectAddress. That value stays 0 until a radio button is clicked,
                    // so earlier fetches keep the screen open.
                    if (isOrder && selectAddress != 0){
                        val intent = Intent()
                        intent.putExtra("address_id_click", selectAddress)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    shimmerDisable()
                }

                is DataResult.Error -> {
                    val errorData = it.exception
                    errorData.message?.let { it1 -> filedPoPap(it1, "") }
                    errorData.message?.let { it1 -> Log.e("errorApi", it1) }
                    shimmerDisable()
                    showLoader(false)
                }
            }
        }
        // Initial fetch, issued after all three observers are registered so its result is handled.
        userViewModel.getAddress_2()

    }

    override fun getLayoutResourceId(): Int =
        R.layout.fragment_settings_delifery_address

    /**
     * With the add button disabled, no new add can start while a request is running.
     */
    private fun shimmerVisible() {
        binding.btnAddAddress.isEnabled = false

        showLoader(true)
    }
    private fun shimmerDisable() {
        binding.btnAddAddress.isEnabled = true
        showLoader(false)
    }

    /**
     * Registered in a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires; only RESULT_OK causes a refetch.
     */
    private val startAddressEdit =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showLoader(true)
                shimmerVisible()
                userViewModel.getAddress_2()
            }
        }
    private val startAddressAdd =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Handle the result here
            if (result.resultCode == Activity.RESULT_OK) {
                Log.e("addAddress", "good")
                // The loader is hidden here and shown again by shimmerVisible, so it stays visible
                // until the fetch returns.
                showLoader(false)
                shimmerVisible()
                userViewModel.getAddress_2()
            }
        }

    private fun initAdapterAddress() {

        binding.listAddress.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        // If getAddresses() returns null, no adapter or swipe listener is created and the lateinit
        // adapter stays uninitialised.
        if (getAddresses() != null) {
            // Tapping a row copies its fields into an AddressAdd and sends it as JSON, with isEdit
            // and the row's id, to AddDeliveryAddress.
            adapter = AddressItemAdapter(this, getAddresses()!!.data!!, onItemClick = {
                val intent = Intent(this, AddDeliveryAddress::class.java)
                val address = AddressAdd().apply {
                    _active = it.isActive
                    latitude = it.latitude
                    longitude = it.longitude
                    string = it.string
                    building = it.building
                    street = it.street
                    city = it.city
                    floor = it.floor
                    flatOffice = it.flatOffice
                    home_or_office = it.homeOrOffice
                }
                intent.putExtra("address", Gson().toJson(address))
                intent.putExtra("isEdit", true)
                intent.putExtra("addressId", it.id as Serializable?)
                startAddressEdit.launch(intent)   },
                onAddressCheckClick = { it,temp ->
                    showLoader(true)
                    val addressAdd = AddressAdd().apply {
                        // The clicked address is resent with _active forced to true, and its id is
                        // kept in selectAddress so the refetch after this edit can return it to an
                        // order.
                        _active = true
                        latitude = temp.latitude
                        longitude = temp.longitude
                        string = temp.string
                        building = temp.building
                        street = temp.street
                        city = temp.city
                        floor = temp.floor
                        flatOffice = temp.flatOffice
                        home_or_office = temp.homeOrOffice
                    }
                    selectAddress = temp.id!!
                    shimmerVisible()
                    userViewModel.editAddresses(temp.id.toString(), addressAdd)
                },
            )
            binding.listAddress.setListener(object : SwipeLeftRightCallback.Listener{
                override fun onSwipedLeft(position: Int) {
                    shimmerVisible()
                    // The row is looked up by position in getAddresses() at swipe time, so that
                    // list must have the same order as the adapter's rows.
                    userViewModel.deleteAddresses(getAddresses()!!.data!![position].id.toString())
                }

                // Right swipes are ignored.
                override fun onSwipedRight(position: Int) {
                }


            })
            binding.listAddress.setAdapter(adapter)
        }
    }


    /**
     * Koin resolves the view model lazily on first access in onCreate, so declaring it after the
     * launchers has no effect on order.
     */
    private val userViewModel: UserViewModel by viewModel()

}
