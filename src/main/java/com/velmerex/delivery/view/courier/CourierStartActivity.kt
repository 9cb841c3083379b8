/*
 * Shows the courier entry screen with texts filled in by Lan. The login button opens
 * CourierLoginActivity, and the "don't have credentials" control closes this screen, returning to
 * the activity beneath it.
 */
package com.velmerex.delivery.view.courier

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velmerex.delivery.databinding.ActivityCourierStartBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.courier.login.CourierLoginActivity

class CourierStartActivity : AppCompatActivity() {
    private val binding by lazy { ActivityCourierStartBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(true)
        setContentView(binding.root)
        Lan.screenLoginDriver(binding, this)
        binding.btnLoginToDriver.setOnClickListenerWithScaleAnimation {
            // This activity is not finished, so pressing back in the login screen returns here.
            startActivity(Intent(this, CourierLoginActivity::class.java))
        }
        binding.dontHaveCred.setOnClickListenerWithScaleAnimation {
            finish()
        }
    }
}
