/*
 * Runs a two-step password reset screen. The first press of the next button sends the typed email
 * to forgotPassword, and a successful forgotP result shows the reset form and rebinds the same
 * button to the second step. That step copies the email, both passwords and the code into the
 * shared regUser, checks them with Helper.checkUserForgot, and only then calls resetPassword; a
 * successful resetP result hides the form. Each request turns the loader on before the call, and
 * each observer branch turns it off again. Two separate flags switch the two password fields
 * between masked and plain text.
 */
package com.velmerex.delivery.view.client

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.ActivityCourierForgotBinding
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.client.viewmodel.ForgotClientViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotClientActivity : BaseActivity() {
    lateinit var binding: ActivityCourierForgotBinding
    /**
     * Whether editTextPass shows plain text; false means masked, and the click handler flips it
     * before togglePasswordVisibility reads it.
     */
    private var isPasswordVisible = false
    private var isPasswordVisible2 = false
    private val userViewModel: ForgotClientViewModel by viewModel()
    /**
     * Shared repository whose regUser holds the reset fields; the !! throws while the activity is
     * being built if getInstance returns null.
     */
    private val user = RepositorySingleton.getInstance()!!

    override fun getLayoutResourceId(): Int =
        R.layout.activity_courier_forgot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourierForgotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Applies translated texts to the inflated views before any listener is attached.
        Lan.screenForgotCourier(binding, this@ForgotClientActivity)
        initClick()
        initObserver()
    }

    private fun initClick() {
        Helper.setOnClickListenerWithScaleAnimation(binding.btnPassV1) {
            isPasswordVisible = !isPasswordVisible
            togglePasswordVisibility()
        }

        Helper.setOnClickListenerWithScaleAnimation(binding.btnPassV2) {
            isPasswordVisible2 = !isPasswordVisible2
            togglePasswordVisibility2()
        }

        // First-step handler. It stays in place only until a successful forgotP result replaces
        // it, so after that the button no longer calls forgotPassword.
        Helper.setOnClickListenerWithScaleAnimation(binding.btnNextStep2) {
            showLoader(true)
            userViewModel.forgotPassword(binding.editTextEmail.text.toString())
        }

        Helper.setOnClickListenerWithScaleAnimation(binding.imageBack) {
            finish()
        }
    }

    private fun initObserver() {
        // Results of the first step. On error, the exception message, if any, is shown under the
        // translated "attention" title.
        userViewModel.forgotP.observe(this) { result ->
            when (result) {
                is DataResult.Error -> {
                    result.exception.message?.let {
                        filedPoPap(it, Lan.getTranslation("attention", this))
                    }
                    showLoader(false)
                }

                is DataResult.Success -> {
                    val login = result.data as ResponsLogin
                    // Counts as success only when success is exactly true and errors is null; a
                    // null or false success, or any errors object, goes to the else branch and
                    // hides the form.
                    if (login.success == true && login.errors == null) {
                        login.message?.let {
                            successPoPap(it, Lan.getTranslation("attention", this))
                        }
                        binding.formForgot.visibility = View.VISIBLE

                        // Replaces the button's listener each time a successful forgotP result
                        // arrives, so only the newest listener runs.
                        binding.btnNextStep2.setOnClickListener {

                            user.regUser.email = binding.editTextEmail.text.toString()
                            user.regUser.password = binding.editTextPass.text.toString()
                            user.regUser.passwordConfirmation = binding.editTextPass2.text.toString()
                            user.regUser.otpCode = binding.editTextCode.text.toString()

                            // When flag is false, nothing is sent and checkUserForgot is run again
                            // on the same regUser only to get the msg shown to the user.
                            if (Helper.checkUserForgot(user.regUser).flag) {
                                showLoader(true)
                                userViewModel.resetPassword(
                                    user.regUser.email,
                                    user.regUser.password,
                                    user.regUser.passwordConfirmation,
                                    user.regUser.otpCode,
                                )
                            } else {
                                filedPoPap(
                                    Helper.checkUserForgot(user.regUser).msg,
                                    Lan.getTranslation("attention", this)
                                )
                            }
                        }

                    } else {
                        login.message?.let {
                            filedPoPap(it, Lan.getTranslation("attention", this))
                        }
                        binding.formForgot.visibility = View.GONE
                    }

                    showLoader(false)
                }
            }
        }

        // Results of the second step; a failed reset leaves the form visible and the button still
        // bound to resetPassword, so the user can correct the fields and retry.
        userViewModel.resetP.observe(this) { result ->
            when (result) {
                is DataResult.Error -> {
                    result.exception.message?.let {
                        filedPoPap(it, Lan.getTranslation("attention", this))
                    }
                    showLoader(false)
                }

                is DataResult.Success -> {
                    val login = result.data as ResponsLogin
                    if (login.success == true && login.errors == null) {
                        login.message?.let {
                            successPoPap(it, Lan.getTranslation("attention", this))
                        }
                        // After a successful reset the form is hidden, but the button keeps the
                        // reset listener set in the forgotP branch.
                        binding.formForgot.visibility = View.GONE

                    } else {
                        login.message?.let {
                            filedPoPap(it, Lan.getTranslation("attention", this))
                        }
                    }

                    showLoader(false)
                }
            }
        }
    }

    /**
     * Reads isPasswordVisible, so callers must flip it first. HideReturnsTransformationMethod
     * shows the text unmasked, and the eye icon is swapped to match the new state.
     */
    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            binding.editTextPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passImg1.setImageResource(R.drawable.icon_water_eye)
        } else {
            binding.editTextPass.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passImg1.setImageResource(R.drawable.icon_water_eye_closed)
        }
        // Set the cursor position to the end
        binding.editTextPass.setSelection(binding.editTextPass.text.toString().length)
    }

    /**
     * Same as togglePasswordVisibility but for the confirmation field and its own flag, so each
     * field toggles on its own.
     */
    private fun togglePasswordVisibility2() {
        if (isPasswordVisible2) {
            binding.editTextPass2.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passImg2.setImageResource(R.drawable.icon_water_eye)
        } else {
            binding.editTextPass2.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passImg2.setImageResource(R.drawable.icon_water_eye_closed)
        }
        // Set the cursor position to the end
        binding.editTextPass2.setSelection(binding.editTextPass2.text.toString().length)
    }
}
