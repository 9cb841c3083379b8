/*
 * Collects a registrant's name and email, checks them in order (email blank, email format, name
 * empty), and writes them onto the shared repository's regUser before opening SetPasswordActivity.
 */
package com.velmerex.delivery.view.client

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import com.velmerex.delivery.databinding.FragmentBasicInformationBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan

class BasicInformationActivity : AppCompatActivity() {
    /**
     * The !! throws at construction if getInstance returns null.
     */
    val user = RepositorySingleton.getInstance()!!
    private val binding by lazy {
        FragmentBasicInformationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this, false)
        setContentView(binding.root)
        with(binding) {
            // Inside with, this is the binding, so Lan receives both the binding and the activity.
            Lan.screenBasicInformation(this, this@BasicInformationActivity)
            Helper.setOnClickListenerWithScaleAnimation(btnBack) {
                finish()
            }
            Helper.setOnClickListenerWithScaleAnimation(btnContinue) {
                // Trimming characters up to ' ' makes a whitespace-only entry such as "   " count
                // as empty.
                if (TextUtils.isEmpty(editEmail.text.toString().trim { it <= ' ' })) {
                    editEmail.error =
                        Lan.getTranslation("empty-data", this@BasicInformationActivity)
                } else if (!Patterns.EMAIL_ADDRESS.matcher(editEmail.text.toString()).matches()) {
                    editEmail.error =
                        Lan.getTranslation("empty-data", this@BasicInformationActivity)
                } else if (editName.text.toString().isNotEmpty()) {
                    user.regUser.name = editName.text.toString()
                    user.regUser.email = editEmail.text.toString()
                    // This activity is not finished, so going back returns here with the fields
                    // still filled.
                    startActivity(Intent(this@BasicInformationActivity, SetPasswordActivity::class.java))
                } else {
                    editName.error = Lan.getTranslation("empty-data", this@BasicInformationActivity)
                }
            }
        }
    }
}
