/*
 * Runs a two-step courier password recovery screen. The first tap on btnNextStep2 sends the email
 * to ForgotViewModel.forgotPassword. The forgotP observer then reveals formForgot and replaces
 * that button's listener. From then on, each tap copies the four fields into the shared
 * RepositorySingleton regUser, validates them with Helper.checkUserForgot and, if they pass, calls
 * resetPassword. The resetP observer reports the outcome. The loader is turned on before each
 * request and turned off in every branch of both observers.
 */
package com.velmerex.delivery.view.courier.login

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
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.courier.login.viewmodel.ForgotViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotCourierActivity : BaseActivity() {
    override fun getLayoutResourceId() = R.layout.activity_courier_forgot

    lateinit var binding: ActivityCourierForgotBinding
    /**
     * Both flags start false, meaning the field is masked; each click flips the flag before the
     * matching toggle method reads it.
     */
    private var isPasswordVisible: Boolean = false
    private var isPasswordVisible2: Boolean = false

    private val userViewModel: ForgotViewModel by viewModel()

    /**
     * The !! makes construction throw if getInstance returns null, so every later use of user can
     * assume a repository.
     */
    private val user = RepositorySingleton.getInstance()!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourierForgotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after the binding is set as content and before any listener or observer is
        // attached.
        Lan.screenForgotCourier(binding, this)
        initClick()
        initObserver()
    }

    private fun initClick() {
        binding.btnPassV1.setOnClickListenerWithScaleAnimation {
            isPasswordVisible = !isPasswordVisible
            togglePasswordVisibility()
        }
        binding.btnPassV2.setOnClickListenerWithScaleAnimation {
            isPasswordVisible2 = !isPasswordVisible2
            togglePasswordVisibility2()
        }
        // This listener is only the first-step behaviour; a successful forgotP result overwrites
        // it with the reset handler.
        binding.btnNextStep2.setOnClickListenerWithScaleAnimation {
            showLoader(true)
            userViewModel.forgotPassword(binding.editTextEmail.text.toString())

        }
        binding.imageBack.setOnClickListenerWithScaleAnimation {
            finish()
        }
    }

    private fun initObserver() {
        // Handles the reply to the email step: success shows the code and password form, and
        // failure or error leaves it hidden.
        userViewModel.forgotP.observe(this) { result ->
            when (result) {
                is DataResult.Success -> {
                    val data = result.data as ResponsLogin
                    // Elvis binds tighter than &&, so this reads (success ?: false) && errors ==
                    // null; a null success counts as failure even when errors is null.
                    if (data.success ?: false && data.errors == null) {
                        data.message?.let { successPoPap(it, Lan.getTranslation("attention", this)) }
                        binding.formForgot.visibility = View.VISIBLE
                        // Once the code has been sent, the same button submits the password reset
                        binding.btnNextStep2.setOnClickListener {
                            // Writing into the singleton's regUser leaves these values visible to
                            // any other code that shares the repository after the screen closes.
                            user.regUser.email = binding.editTextEmail.text.toString()
                            user.regUser.password = binding.editTextPass.text.toString()
                            user.regUser.passwordConfirmation = binding.editTextPass2.text.toString()
                            user.regUser.otpCode = binding.editTextCode.text.toString()
                            // When the check fails, its msg is shown instead and no request is
                            // sent, so the loader stays off.
                            if (Helper.checkUserForgot( user.regUser).flag) {
                                showLoader(true)
                                userViewModel.resetPassword(
                                    user.regUser.email,
                                    user.regUser.password,
                                    user.regUser.passwordConfirmation,
                                    user.regUser.otpCode
                                )
                            } else {
                                filedPoPap(
                                    Helper.checkUserForgot( user.regUser).msg, Lan.getTranslation("attention", this)
                                )
                            }
                        }

                    } else {
                        data.message?.let { filedPoPap(it, Lan.getTranslation("attention", this)) }
                        // Hiding the form also hides the reset fields, but the reset listener set
                        // by an earlier success stays on the button.
                        binding.formForgot.visibility = View.GONE
                    }

                    showLoader(false)

                }

                is DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it, Lan.getTranslation("attention", this)) }
                    showLoader(false)
                }
            }
        }
        // Handles the reset reply: success hides the form, and failure keeps it visible so the
        // user can correct the code or passwords and resubmit.
        userViewModel.resetP.observe(this) { result ->
            when (result) {
                is DataResult.Success -> {
                    val data = result.data as ResponsLogin
                    if (data.success ?: false && data.errors == null) {
                        data.message?.let { successPoPap(it, Lan.getTranslation("attention", this)) }
                        binding.formForgot.visibility = View.GONE


                    } else {
                        data.message?.let { filedPoPap(it, Lan.getTranslation("attention", this)) }
                        binding.formForgot.visibility = View.VISIBLE
                    }

                    showLoader(false)

                }

                is DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it, Lan.getTranslation("attention", this)) }
                    showLoader(false)
                }
            }
        }
    }

    /**
     * Applies the state that isPasswordVisible already holds. True shows plain text with the
     * open-eye icon, and false masks with the closed-eye icon.
     */
    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            binding.editTextPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passImg1.setImageResource(R.drawable.icon_water_eye)
        } else {
            binding.editTextPass.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passImg1.setImageResource(R.drawable.icon_water_eye_closed)
        }
        // Changing the transformation method can move the cursor, so it is placed back at the end
        // of the current text.
        binding.editTextPass.setSelection(binding.editTextPass.text.toString().length)
    }

    /**
     * Same as togglePasswordVisibility but for the confirmation field, its icon and
     * isPasswordVisible2, so the two fields toggle independently.
     */
    private fun togglePasswordVisibility2() {
        if (isPasswordVisible2) {
            binding.editTextPass2.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passImg2.setImageResource(R.drawable.icon_water_eye)
        } else {
            binding.editTextPass2.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passImg2.setImageResource(R.drawable.icon_water_eye_closed)
        }
        binding.editTextPass2.setSelection(binding.editTextPass2.text.toString().length)
    }

}
