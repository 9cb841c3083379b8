/*
 * Runs the change-password screen, with three password fields, each paired with an eye button that
 * shows or masks it. A forgot-password link opens the client or courier recovery screen, based on
 * a stored user status. The save button first checks the fields locally with checkEditPass, then
 * calls userViewModel.passwordUpdate. The answer arrives through the editinfo observer, which
 * shows a popup, stores the returned profile and asks for the profile again. onCreate wires the
 * views first in initClick and then starts observing in initObserver.
 */
package com.velmerex.delivery.settings

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentSettingChangePasswordBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper.checkEditPass
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.ForgotClientActivity
import com.velmerex.delivery.view.courier.login.ForgotCourierActivity
import com.velmerex.delivery.view.login.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingChangePasswordActivity : BaseActivity() {

    /**
     * Each flag is flipped before its toggle method runs, so the method reads the new state. Flag
     * 1 goes with editTextPass, flag 2 with editTextPass2 and flag 3 with currentPass.
     */
    private var isPasswordVisible: Boolean = false
    private var isPasswordVisible2: Boolean = false
    private var isPasswordVisible3: Boolean = false

    override fun getLayoutResourceId(): Int = R.layout.fragment_setting_change_password


    /**
     * The binding is lazy, so it is inflated the first time onCreate reads it, after
     * layoutInflater can be used.
     */
    private val binding by lazy {
        FragmentSettingChangePasswordBinding.inflate(layoutInflater)
    }

    private val userViewModel: UserViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.updateStatusBarSpacing(false)
        setContentView(binding.root)


        Lan.screenSettingChangePassword(binding, this)

        binding.btnBack.setOnClickListenerWithScaleAnimation {
            finish()
        }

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

        binding.btnPassV3.setOnClickListenerWithScaleAnimation {
            isPasswordVisible3 = !isPasswordVisible3
            togglePasswordVisibility3()
        }

        // status_user 0 is a client, anything else a courier
        binding.forgotPass.setOnClickListenerWithScaleAnimation {
            // If no status has been stored, the default of 0 applies and the client recovery
            // screen opens.
            if (MySharedPreferences.getInt(this, "status_user", 0) == 0) {
                startActivity(Intent(this, ForgotClientActivity::class.java))
            } else {
                startActivity(Intent(this, ForgotCourierActivity::class.java))
            }
        }
        binding.btnBack.setOnClickListenerWithScaleAnimation {
            finish()
        }

        binding.saveChanges2.setOnClickListenerWithScaleAnimation {

            // checkEditPass gets the current, new and repeated password in that order and returns
            // a flag and a message. When the flag is false, no request is sent and the message is
            // shown in the popup.
            val checkChange = checkEditPass(binding.currentPass.text.toString(), binding.editTextPass.text.toString(), binding.editTextPass2.text.toString())
            if (checkChange.flag) {
                // The loader stays up until the observer hides it in its Success or Error branch.
                showLoader(true)
                userViewModel.passwordUpdate(
                    binding.currentPass.text.toString(),
                    binding.editTextPass.text.toString(),
                    binding.editTextPass2.text.toString()
                )
            } else {
                filedPoPap(checkChange.msg, "Profile")
            }
        }
    }

    private fun initObserver() {
        // The result is handled by its DataResult type. Success results are cast to
        // ResponsProfile, so any other payload type would throw here.
        userViewModel.editinfo.observe(this) { result ->
            when(result){
                is DataResult.Success -> {
                    (result.data as ResponsProfile).let { model ->
                        if (model.success == true && model.error == null) {
                            showLoader(false)
                            // The !! throws if getInstance returns null.
                            RepositorySingleton.getInstance()!!.profile = model

                            // The popup is shown only when message is a String; a message of any
                            // other type is skipped without notice.
                            model.message?.let { model.message }?.let {
                                (it as? String)?.let { it1 -> successPoPap(it1, "Profile") }
                            }

                            // The profile is requested again after the stored copy has been
                            // replaced.
                            userViewModel.getProfile_2()

                        } else {
                            // When errors is null, the popup shows the error string; otherwise it
                            // shows message. Values that are not Strings show no popup, but the
                            // loader is still hidden below.
                            if (model.errors == null) {

                                model.error?.let { (it as? String)?.let { it1 -> filedPoPap(it1, "Profile") } }

                            } else {
                                model.message?.let { (it as? String)?.let { it1 -> filedPoPap(it1, "Profile") } }
                            }
                            showLoader(false)
                        }

                    }
                }
                is DataResult.Error -> {
                    (result.exception.message?.let { result.exception.message!! })?.let { filedPoPap(it, "") }
                    // If the exception has no message, no popup appears, but the loader is still
                    // hidden.
                    showLoader(false)
                }
            }
        }
    }

    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            binding.editTextPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passImg1.setImageResource(R.drawable.icon_water_eye)
        } else {
            binding.editTextPass.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passImg1.setImageResource(R.drawable.icon_water_eye_closed)
        }
        // Moves the cursor to the end of the text, for example position 6 for a six-character
        // password, after the transformation changes.
        binding.editTextPass.setSelection(binding.editTextPass.text.toString().length)
    }

    private fun togglePasswordVisibility2() {
        if (isPasswordVisible2) {
            binding.editTextPass2.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passImg2.setImageResource(R.drawable.icon_water_eye)
        } else {
            binding.editTextPass2.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passImg2.setImageResource(R.drawable.icon_water_eye_closed)
        }
        // Same as the first field: the cursor is put back at the end of editTextPass2.
        binding.editTextPass2.setSelection(binding.editTextPass2.text.toString().length)
    }

    private fun togglePasswordVisibility3() {
        if (isPasswordVisible3) {
            binding.currentPass.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            binding.passImg3.setImageResource(R.drawable.icon_water_eye)
        } else {
            binding.currentPass.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passImg3.setImageResource(R.drawable.icon_water_eye_closed)
        }
        // Same as the first field: the cursor is put back at the end of currentPass.
        binding.currentPass.setSelection(binding.currentPass.text.toString().length)
    }

}
