/*
 * Registration screen that takes a phone number through a country code picker, asks the view model
 * to send a one-time code, and opens code entry when the reply succeeds. The sign-up button is
 * first passed false to Helper.buttonCheck and then follows the picker's validity flag. A click
 * shows the loader and calls sendOtp with the joined number. The observer on userViewModel.phone
 * hides the loader after each reply. It then either opens EnterCodeActivity with the same number
 * as the "phone" extra or shows a popup.
 */
package com.velmerex.delivery.view.client

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.ActivityRegistrationBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.login.UserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistrationActivity : BaseActivity() {

    private val userViewModel by viewModel<UserViewModel>()
    /**
     * The binding is created lazily, on first use in onCreate, when layoutInflater is ready.
     */
    private val binding by lazy {
        ActivityRegistrationBinding.inflate(layoutInflater)
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_registration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this, false)
        setContentView(binding.root)

        Lan.screenRegistration(binding, this)

        Helper.buttonCheck(binding.signUp, false)

        // Показываем клавиатуру
        showKeyboard()

        // Устанавливаем фокус на EditText с номером телефона
        binding.editTextPhone.isFocusable = true
        binding.editTextPhone.isFocusableInTouchMode = true
        binding.editTextPhone.requestFocus()

        setClickInit()

        userViewModel.phone.observe(this) { result ->
            when(result){
                is DataResult.Success -> {
                    val data = result.data as ResponsLogin
                    // Both conditions are needed: success == null counts as failure and shows the
                    // message if there is one.
                    if (data.success == true && data.errors == null){
                        val intent = Intent(this, EnterCodeActivity::class.java)
                            .putExtra("phone", binding.ccp.selectedCountryCode + binding.editTextPhone.text.toString().replace(" ", "").replace("\n", ""))
                        startActivity(intent)
                        finish()
                    }else{
                        data.message?.let { filedPoPap(it, Lan.getTranslation("attention", this)) }
                    }
                    showLoader(false)
                }
                is DataResult.Error -> {
                    // An error with a null message closes the loader without any popup.
                    result.exception.message?.let { filedPoPap(it, "") }
                    showLoader(false)
                }
            }
        }
    }

    private fun setClickInit() {
        Helper.setOnClickListenerWithScaleAnimation(binding.btnBack) { finish() }
        Helper.setOnClickListenerWithScaleAnimation(binding.haveAccount){
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }

        // Registering the field lets the picker format what is typed and fire the validity
        // listener below.
        binding.ccp.registerCarrierNumberEditText(binding.editTextPhone)
        binding.ccp.setNumberAutoFormattingEnabled(true)
        binding.ccp.setPhoneNumberValidityChangeListener { isValidNumber ->
            Helper.buttonCheck(binding.signUp, isValidNumber)
        }

        Helper.setOnClickListenerWithScaleAnimation(binding.signUp){
            // Отправляем код подтверждения на номер
            showLoader(true)
            userViewModel.sendOtp(binding.ccp.selectedCountryCode + binding.editTextPhone.text.toString().replace(" ", "").replace("\n", ""))
        }
    }

    private fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
