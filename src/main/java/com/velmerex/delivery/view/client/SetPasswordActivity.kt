/*
 * Collects a password and its confirmation from two fields, stores both on the registration user
 * held by RepositorySingleton, and then opens MapsAddressActivity with "isStart" set to true. Each
 * field has its own eye button, which flips that field's flag and reapplies the matching
 * transformation method and icon. The Continue button only checks that neither field is empty. The
 * singleton is read when the activity is constructed, so RepositorySingleton.instance must already
 * be set by then.
 */
package com.velmerex.delivery.view.client

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.appcompat.app.AppCompatActivity
import com.velmerex.delivery.R
import com.velmerex.delivery.databinding.FragmentSetPasswordBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan

class SetPasswordActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which happens at setContentView(binding.root) in onCreate.
     */
    private val binding by lazy {
        FragmentSetPasswordBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Read during construction, so a null instance throws before onCreate runs.
     */
    val user = RepositorySingleton.instance!!
    /**
     * Flag for the first field, flipped before togglePasswordVisibility reads it, so the first tap
     * applies the plain-text branch.
     */
    private var isPasswordVisible = false
    private var isPasswordVisible2 = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this,false)
        setContentView(binding.root)

        Lan.screenSetPassword(binding,this)

        binding.btnBack.setOnClickListenerWithScaleAnimation {
            finish()
        }

        binding.btnContinue.setOnClickListenerWithScaleAnimation {
            // Checks run in order, so each tap marks at most one field: if both are empty, only
            // the password field gets the error.
            if (TextUtils.isEmpty(binding.enterPassEditText.text)) {
                binding.enterPassEditText.error = Lan.getTranslation("empty-data",this)
            }else if (TextUtils.isEmpty(binding.editTextConfirmPass.text)) {
                binding.editTextConfirmPass.error = Lan.getTranslation("empty-data",this)
            }  else {
                // Both strings go onto the shared regUser object, so they remain there after this
                // screen is gone.
                user.regUser.password = binding.enterPassEditText.text.toString()
                user.regUser.passwordConfirmation = binding.editTextConfirmPass.text.toString()
                // This activity is not finished, so pressing back from the map screen returns here
                // with the fields still filled.
                startActivity(Intent(this,MapsAddressActivity::class.java).apply { putExtra("isStart",true) })
            }
        }

        setClickInit()
    }

    private fun setClickInit(){
        binding.btnPassV1.setOnClickListenerWithScaleAnimation {
            isPasswordVisible = !isPasswordVisible
            togglePasswordVisibility()
        }

        binding.btnPassV2.setOnClickListenerWithScaleAnimation {
            isPasswordVisible2 = !isPasswordVisible2
            togglePasswordVisibility2()
        }
    }



    /**
     * HideReturnsTransformationMethod shows the typed text, and PasswordTransformationMethod masks
     * it with dots.
     */
    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            binding.enterPassEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passImg1.setImageResource(R.drawable.icon_water_eye)
        } else {
            binding.enterPassEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passImg1.setImageResource(R.drawable.icon_water_eye_closed)
        }
        // Changing the transformation method resets the cursor, so it is moved back after the last
        // character.
        binding.enterPassEditText.setSelection(binding.enterPassEditText.text.toString().length)
    }

    /**
     * Same logic as togglePasswordVisibility, applied to the confirmation field, its own flag and
     * its own icon.
     */
    private fun togglePasswordVisibility2() {
        if (isPasswordVisible2) {
            binding.editTextConfirmPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passImg2.setImageResource(R.drawable.icon_water_eye)
        } else {
            binding.editTextConfirmPass.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passImg2.setImageResource(R.drawable.icon_water_eye_closed)
        }
        binding.editTextConfirmPass.setSelection(binding.editTextConfirmPass.text.toString().length)
    }
}
