/*
 * Lets the user fill in a delivery address and then either edit an existing one, add a new one or
 * finish sign-up with it, depending on the extras that started the screen. onCreate reads those
 * extras into the fields and addressEdit and attaches the observers; setClicks then wires the form
 * and setViews prefills it. The save button writes floor, flat and building into addressEdit and
 * sends it through userViewModel. The matching observer then closes the screen, reloads the
 * address list or shows a popup. Tapping city or street starts the map screen through openMap,
 * which closes this one.
 */
package com.velmerex.delivery.settings.addaddress

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.velmerex.delivery.MyApplication
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.reg.RegUser
import com.velmerex.delivery.api.modelApi.responseAddress.AddressRessponse
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentSettingDeliveryAddressEditAddressBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.modelmain.AddressAdd
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.MainMenuActivity
import com.velmerex.delivery.view.client.MapsAddressActivity
import com.velmerex.delivery.view.login.UserViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddDeliveryAddress : BaseActivity() {
    /**
     * Address id from the "addressId" extra, -1 when the extra is missing. It is sent as text both
     * to editAddresses and to the map screen.
     */
    var id_adrress: Int? = null
    /**
     * takeHome and takeOffice mirror which type tile is highlighted and start as home. Each tile
     * handler reads the other flag to know whether to clear the other tile.
     */
    private var takeHome: Boolean = true
    private var takeOffice: Boolean = false
    /**
     * From the "notAddress" extra. openMap uses it to choose between the isEdit and isAdd flags it
     * passes to the map screen.
     */
    var notAddress = false
    private val myApplication: MyApplication by inject()
    /**
     * From the "reg" extra. When it is true and isEdit is false, saving registers the user with
     * this address instead of adding the address.
     */
    var isStart = false
    var isEdit = false
    /**
     * The address being built and sent on save. onCreate replaces this default with the object
     * parsed from the "address" extra.
     */
    var addressEdit = AddressAdd()
    override fun getLayoutResourceId(): Int = R.layout.fragment_setting_delivery_address_edit_address


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(false)

        setContentView(binding.root)
        initObserve()
        if (intent!=null){
            notAddress = intent.getBooleanExtra("notAddress", false)
            val addressJson = intent.getStringExtra("address")
            // The "address" extra is expected to hold JSON of AddressAdd. Its city and street are
            // what the form shows and what gets sent.
            addressEdit = Gson().fromJson(addressJson, AddressAdd::class.java)
            isEdit = intent.getBooleanExtra("isEdit", false)
            isStart = intent.getBooleanExtra("reg", false)
            Log.e("isEdit",isEdit.toString())
            id_adrress = intent.getIntExtra("addressId", -1)
            Log.e("isEditAddressId",id_adrress.toString())
            binding.includeAddNewAddress.homeClick.callOnClick()
            Lan.screenAddDelivery(binding, this)
            setClicks()
            // setViews must run after setClicks, because it selects the type tile by calling
            // callOnClick on the handlers installed there.
            setViews()
        }
        else finish()
    }
    val userViewModel: UserViewModel by viewModel()

    val binding by lazy { FragmentSettingDeliveryAddressEditAddressBinding.inflate(layoutInflater) }

    fun initObserve() {
        // clear() gives address, userReg and addressEdit fresh streams but keeps addressAdd, so
        // its earlier observer is removed before the next one is added.
        userViewModel.addressAdd.removeObservers(this)
        // Fires after the address list is reloaded. With exactly one saved address the app
        // restarts into the main client screen. Otherwise, and on error too, the caller gets
        // RESULT_OK and the screen closes.
        userViewModel.address.observe(this) { result ->
            if (result is DataResult.Success) {
                val data = result.data as ResponsAddress
                RepositorySingleton.getInstance()!!.address = data
                // The list is kept both in the singleton and in shared preferences under
                // "address".
                MySharedPreferences.saveObject(this, "address", data)

                if (data.data != null && data.data!!.size == 1)
                    reloadAppStartMainClient()
                else {
                    setResult(RESULT_OK, intent)

                    finish()
                }
                Log.e("addressset",data.data?.size.toString())



            }
            if (result is DataResult.Error) {
                val error = result.exception
                showLoader(false)

                setResult(RESULT_OK, intent)

                finish()

            }


        }
        // Result of completing sign-up from the isStart branch of save.
        userViewModel.userReg.observe(this) { result ->
            if (result is DataResult.Success) {
                val data = result.data as ResponsLogin
                showLoader(false)

                // Success needs both success == true and no errors. The token is then stored in
                // the singleton, the application and shared preferences before the main menu opens
                // as a new task that clears the back stack.
                if (data.errors == null && data.success == true) {
                    RepositorySingleton.getInstance()!!.token = data.data!!.token.toString()
                    myApplication.token = data.data!!.token.toString()

                    MySharedPreferences.saveString(
                        this,
                        "token",
                        data.data!!.token.toString()
                    )
                    var intent = Intent(this, MainMenuActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    startActivity(intent)
                    finish()

                } else
                    if(data.data?.availableCities!=null){
                        filedPoPap(
                            "${data.message} ${
                                 data.data?.availableCities!!.joinToString(
                                     ","
                                 )
                             }",
                            ""
                        )
                    }else filedPoPap(data.message!!, "Warning")
            }
            if (result is DataResult.Error) {
                val error = result.exception
                error.message?.let { filedPoPap(it, "") }

                showLoader(false)
            }
        }
        // Result of adding an address.
        userViewModel.addressAdd.observe(this) { result ->
            if (result is DataResult.Success) {
                val data = result.data as AddressRessponse
                if (data.success == true && data.error == null) {
                    // Reload the address list only when the city is served
                    if(data.data?.availableCities ==null){
                        // Requests the address list again, while the screen itself stays open
                        // here.
                        userViewModel.getAddress_2()
                        showLoader(false)
                    }

                }
                else {
                    // On failure the popup prefers the cities list, then the single error text
                    // when errors is null, and otherwise message.
                    if(data.data?.availableCities !=null){
                        filedPoPap(
                            "${data.message} ${
                                data.data?.availableCities!!.joinToString(
                                    ","
                                )
                            }",
                            ""
                        )
                    }
                    else if(data.errors==null){
                        data.error?.let { filedPoPap(it,"Address Edit") }
                        showLoader(false)
                    }
                    else {
                        data.message?.let { filedPoPap(it,"Address Edit") }
                        showLoader(false)
                    }


                }

            }
            if (result is DataResult.Error) {
                val error = result.exception
                error.message?.let { filedPoPap(it, "") }

                showLoader(false)
            }
        }
        // Result of editing. A success returns RESULT_OK to the caller and closes the screen.
        userViewModel.addressEdit.observe(this) { result ->
            if (result is DataResult.Success) {
                val data = result.data as AddressRessponse
                if (data.success == true && data.error == null) {
                    setResult(RESULT_OK, intent)

                    finish()
                    showLoader(false)

                }
                else {
                    // Same failure handling as for adding an address.
                    if(data.data?.availableCities !=null){
                        filedPoPap(
                            "${data.message} ${
                                data.data?.availableCities!!.joinToString(
                                    ","
                                )
                            }",
                            ""
                        )
                    }else   if(data.errors==null){
                        data.error?.let { filedPoPap(it,"Address Edit") }
                        showLoader(false)
                    }

                    else {
                        data.message?.let { filedPoPap(it,"Address Edit") }
                        showLoader(false)
                    }


                }

            }
            if (result is DataResult.Error) {
                val error = result.exception
                error.message?.let { filedPoPap(it, "") }

                showLoader(false)
            }
        }
    }
    /**
     * Both tiles are reset to the white frame first, because the tile handlers treat a white
     * background as unselected, so the following click selects. Example: when editing an "office"
     * address, officeClick sees takeHome still true and clears the home tile. It then turns office
     * blue and sets takeOffice.
     */
    private fun setViews(){
        binding.includeAddNewAddress.homeClick.background =  resources.getDrawable(R.drawable.frame_white_back)
        binding.includeAddNewAddress.officeClick.background = resources.getDrawable(R.drawable.frame_white_back)
        binding.includeAddNewAddress.imageHome.setColorFilter(getColor(R.color.image_color))
        binding.includeAddNewAddress.imageOffice.setColorFilter(getColor(R.color.image_color))
        if (isEdit){
            if (addressEdit.home_or_office=="home"){
                binding.includeAddNewAddress.homeClick.callOnClick()
            }
            else {
                binding.includeAddNewAddress.officeClick.callOnClick()
            }
        }
        else {
            binding.includeAddNewAddress.homeClick.callOnClick()

        }
        // The fields are filled from addressEdit. City and street are not read back on save, so
        // they reach the server as the extra gave them.
        binding.includeAddNewAddress.cityEditText.setText(addressEdit.city)
        binding.includeAddNewAddress.streetEditText.setText(addressEdit.street)
        binding.includeAddNewAddress.buildingEditText.setText(addressEdit.building)
        binding.includeAddNewAddress.floorEditText.setText(addressEdit.floor)
        binding.includeAddNewAddress.flatEditText.setText(addressEdit.flatOffice)


    }
    /**
     * Packs text, latitude, longitude and id into one "?"-separated extra, for example
     * "Main?1.5?2.5?7", and a null id is written as "null". The id is also sent alone as text, so
     * a missing id arrives as "-1".
     */
    fun openMap() {
        var intent = Intent(this, MapsAddressActivity::class.java)
        intent.putExtra(
            "address", "${addressEdit.string}?" +
                    "${addressEdit.latitude}?" +
                    "${addressEdit.longitude}?" +
                    id_adrress
        )
        Log.e("addressMapSend",id_adrress.toString())
        intent.putExtra(
            "addressId",id_adrress.toString())
        if (!notAddress){
            intent.putExtra("isEdit", true)

        }else {
            intent.putExtra("isAdd", true)

        }
        startActivity(intent)
        // The screen closes as the map opens. Floor, flat and building typed here are not among
        // the extras passed along.
        finish()
    }

    private fun setClicks() {
        Helper.setOnClickListenerWithScaleAnimation(binding.btnBack) {
            finish()
        }
        // Each debounced view is disabled for 200 ms after a click
        Helper.setOnClickListenerWithScaleAnimation(binding.includeAddNewAddress.formCheck) {
            if (binding.includeAddNewAddress.formCheck.isEnabled) {
                binding.includeAddNewAddress.formCheck.isEnabled = false
                binding.includeAddNewAddress.formCheck.postDelayed(
                    Runnable { binding.includeAddNewAddress.formCheck.isEnabled = true },
                    200
                )
                // Tapping the row toggles the checkbox. Its state becomes the active flag for edit
                // and add only.
                binding.includeAddNewAddress.saveCard.isChecked = !binding.includeAddNewAddress.saveCard.isChecked
            }

        }

        Helper.setOnClickListenerWithScaleAnimation(binding.buttonSave) {
            if (binding.buttonSave.isEnabled) {
                binding.buttonSave.isEnabled = false
                binding.buttonSave.postDelayed(
                    Runnable { binding.buttonSave.isEnabled = true },
                    200
                )
                // Floor, flat and building are read from the fields for every branch. Building
                // overwrites the value prefilled from the extra.
                addressEdit.floor = binding.includeAddNewAddress.floorEditText.text.toString()
                addressEdit.flatOffice =
                    binding.includeAddNewAddress.flatEditText.text.toString()
                addressEdit.building =
                    binding.includeAddNewAddress.buildingEditText.text.toString()
                // isEdit is checked first, so it wins when the "reg" extra is also set.
                if (isEdit){
                    // clear() followed by initObserve() reattaches every observer to fresh streams
                    // before the request, so a result left from an earlier save is not delivered
                    // again.
                    userViewModel.clear()
                    addressEdit.set_active(binding.includeAddNewAddress.saveCard.isChecked)
                    initObserve()
                    userViewModel.editAddresses(id_adrress.toString(),addressEdit)

                }
                else if (isStart){

                    // Only this branch shows the loader before its request, and the userReg
                    // observer hides it.
                    showLoader(true)
                    userViewModel.clear()
                    initObserve()
                    // Registration data is copied field by field from the singleton's regUser, and
                    // this address is attached. No active flag is set in this branch.
                    val user = RegUser()
                    user.name = RepositorySingleton.getInstance()!!.regUser.name
                    user.email = RepositorySingleton.getInstance()!!.regUser.email
                    user.password = RepositorySingleton.getInstance()!!.regUser.password
                    user.password_confirmation =
                        RepositorySingleton.getInstance()!!.regUser.passwordConfirmation
                    user.phone = RepositorySingleton.getInstance()!!.regUser.phone
                    user.otp_code = RepositorySingleton.getInstance()!!.regUser.otpCode
                    user.address = addressEdit
                    userViewModel.regUsers("XMLHttpRequest", user)

                }

                else {
                    userViewModel.clear()
                    addressEdit.set_active(binding.includeAddNewAddress.saveCard.isChecked)
                    initObserve()
                    userViewModel.addAddresses(addressEdit)

                }

            }

        }

        // City, street and their text fields all open the map instead of accepting typing, each
        // behind the same guard.
        Helper.setOnClickListenerWithScaleAnimation(binding.includeAddNewAddress.clickCity) {
            if (binding.includeAddNewAddress.clickCity.isEnabled) {
                binding.includeAddNewAddress.clickCity.isEnabled = false
                binding.includeAddNewAddress.clickCity.postDelayed(
                    Runnable { binding.includeAddNewAddress.clickCity.isEnabled = true },
                    200
                )

                openMap()
            }


        }
        Helper.setOnClickListenerWithScaleAnimation(binding.includeAddNewAddress.clickStreet) {
            if (binding.includeAddNewAddress.clickStreet.isEnabled) {
                binding.includeAddNewAddress.clickStreet.isEnabled = false
                binding.includeAddNewAddress.clickStreet.postDelayed(
                    Runnable { binding.includeAddNewAddress.clickStreet.isEnabled = true },
                    200
                )

                openMap()
            }


        }
        Helper.setOnClickListenerWithScaleAnimation(binding.includeAddNewAddress.cityEditText) {
            if (binding.includeAddNewAddress.cityEditText.isEnabled) {
                binding.includeAddNewAddress.cityEditText.isEnabled = false
                binding.includeAddNewAddress.cityEditText.postDelayed(
                    Runnable { binding.includeAddNewAddress.cityEditText.isEnabled = true },
                    200
                )

                openMap()
            }
        }

        Helper.setOnClickListenerWithScaleAnimation(binding.includeAddNewAddress.streetEditText) {
            if (binding.includeAddNewAddress.streetEditText.isEnabled) {
                binding.includeAddNewAddress.streetEditText.isEnabled = false
                binding.includeAddNewAddress.streetEditText.postDelayed(
                    Runnable { binding.includeAddNewAddress.streetEditText.isEnabled = true },
                    200
                )

                openMap()
            }
        }


        // Selecting home first clears the office tile. The white/blue test compares drawable
        // constant states, so a second tap on a selected tile deselects it. home_or_office then
        // keeps its last value, so "home" is still sent.
        Helper.setOnClickListenerWithScaleAnimation(binding.includeAddNewAddress.homeClick) {
            if (takeOffice) {
                takeOffice = false
                binding.includeAddNewAddress.officeClick.setBackgroundResource(R.drawable.frame_white_back)
                binding.includeAddNewAddress.imageOffice.setColorFilter(getColor(R.color.image_color))

            }
            if (binding.includeAddNewAddress.homeClick.background.constantState == ContextCompat.getDrawable(
                    this,
                    R.drawable.frame_white_back
                )?.constantState
            ) {
                binding.includeAddNewAddress.homeClick.setBackgroundResource(R.drawable.frame_text_blue)
                binding.includeAddNewAddress.imageHome.setColorFilter(getColor(R.color.main_color))
                takeHome = true
                addressEdit.home_or_office = "home"


            } else {
                takeHome = false
                binding.includeAddNewAddress.homeClick.setBackgroundResource(R.drawable.frame_white_back)
                binding.includeAddNewAddress.imageHome.setColorFilter(getColor(R.color.image_color))

            }


        }
        // Mirror of the home handler for the office tile, setting home_or_office to "office".
        Helper.setOnClickListenerWithScaleAnimation(binding.includeAddNewAddress.officeClick) {
            if (takeHome) {
                takeHome = false
                binding.includeAddNewAddress.homeClick.setBackgroundResource(R.drawable.frame_white_back)
                binding.includeAddNewAddress.imageHome.setColorFilter(getColor(R.color.image_color))
            }
            if (binding.includeAddNewAddress.officeClick.background.constantState == ContextCompat.getDrawable(
                    this,
                    R.drawable.frame_white_back
                )?.constantState
            ) {
                binding.includeAddNewAddress.officeClick.setBackgroundResource(R.drawable.frame_text_blue)
                binding.includeAddNewAddress.imageOffice.setColorFilter(getColor(R.color.main_color))
                takeOffice = true
                addressEdit.home_or_office = "office"


            } else {
                takeOffice = false
                binding.includeAddNewAddress.officeClick.setBackgroundResource(R.drawable.frame_white_back)
                binding.includeAddNewAddress.imageOffice.setColorFilter(getColor(R.color.image_color))

            }

        }

    }
}
