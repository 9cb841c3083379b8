/*
 * Screen for changing the account phone number. The country picker formats and validates the typed
 * digits, and the save button is enabled only while the number is valid. Save sends the country
 * code plus the bare digits to the view model's OTP request, and the phoneEdit observer handles
 * the reply. On success it opens EnterCodeActivity with the same number and a refresh flag, sets
 * RESULT_OK and closes; any failure shows a popup. Either way, it hides the loader that save
 * turned on.
 */
package com.velmerex.delivery.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.base.BaseSettingActivity
import com.velmerex.delivery.databinding.FragmentChangePhoneNumberBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.client.EnterCodeActivity
import com.velmerex.delivery.view.login.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingChangePhoneNumberActivity : BaseSettingActivity() {

    private val userViewModel by viewModel<UserViewModel>()
    override fun getLayoutResourceId(): Int = R.layout.fragment_change_phone_number
    /**
     * Read from the "add_phone" extra in checkIntent; stays false when the extra is absent.
     */
    var isAddPhone = false

    private val binding: FragmentChangePhoneNumberBinding by lazy {
        FragmentChangePhoneNumberBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Lan.screenSettingChangePhoneNumber(binding, this)

        Helper.setOnClickListenerWithScaleAnimation(binding.btnBack) {
            finish()
        }
        // The save button starts disabled; the validity listener set in setClickInit enables it
        // once the picker accepts the number.
        Helper.buttonCheck(binding.saveChanges3, false)
        checkIntent()
        showKeyboard()
        // Focus is forced onto the phone field so the keyboard opened just above types into it.
        binding.editTextPhone.isFocusable = true
        binding.editTextPhone.isFocusableInTouchMode = true
        binding.editTextPhone.requestFocus()
        setClickInit()

        userViewModel.phoneEdit.observe(this) { result ->
            when (result) {
                is DataResult.Success -> {
                    val login = result.data as ResponsLogin

                    // Both checks must pass; a reply with success true but non-null errors goes to
                    // the popup branch.
                    if (login.success == true && login.errors == null) {
                        val intent = Intent(this, EnterCodeActivity::class.java)
                        // The number is rebuilt from the current field, e.g. country code "44" and
                        // typed "(020) 7946" give "440207946".
                        val countryCode = binding.ccp.selectedCountryCode
                        // Country code followed by the entered number with formatting stripped
                        val phoneNumber =
                            countryCode + binding.editTextPhone.text.toString()
                                .replace("[^0-9]".toRegex(), "")
                        intent.putExtra("phone", phoneNumber)
                        intent.putExtra("isRefreshPhone", true)
                        startActivity(intent)
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        login.message?.let { filedPoPap(it, "Phone Number") }
                    }

                    // The loader is hidden on every path, success or failure.
                    showLoader(false)
                }
                is DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it, "") }

                    showLoader(false)
                }
            }
        }
    }

    private fun checkIntent() {
        val intent = this.intent
        if (intent != null) {
            isAddPhone = intent.getBooleanExtra("add_phone", false)
        }
    }

    private fun setClickInit() {
        // Registering the field lets the picker auto-format input and report validity for the
        // selected country.
        binding.ccp.registerCarrierNumberEditText(binding.editTextPhone)
        binding.ccp.setNumberAutoFormattingEnabled(true)

        binding.ccp.setPhoneNumberValidityChangeListener { isNumberValid ->
            Helper.buttonCheck(binding.saveChanges3, isNumberValid)
        }

        Helper.setOnClickListenerWithScaleAnimation(binding.saveChanges3) {
            showLoader(true)
            val countryCode = binding.ccp.selectedCountryCode
            val phoneNumber =
                countryCode + binding.editTextPhone.text.toString().replace("[^0-9]".toRegex(), "")

            // The reply arrives through the phoneEdit observer registered in onCreate.
            userViewModel.sendPhoneResetOtp(phoneNumber)
        }
    }

    private fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
