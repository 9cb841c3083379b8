/*
 * Hosts the courier login flow. It inflates its view binding, adjusts status-bar spacing, and
 * makes the back button finish with a scale animation. It also binds the navigation view to the
 * NavController of the fragmentCourierLogin host.
 */
package com.velmerex.delivery.view.courier.login

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.velmerex.delivery.R
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.ActivityCourierLoginBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation

class CourierLoginActivity : BaseActivity() {
    override fun getLayoutResourceId(): Int = R.layout.activity_courier_login

    /**
     * Inflated lazily on first access in onCreate, when layoutInflater is available.
     */
    private val binding: ActivityCourierLoginBinding by lazy {
        ActivityCourierLoginBinding.inflate(
            layoutInflater
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        updateStatusBarSpacing(activity, false)
        setContentView(binding.root)
        binding.btnBack.setOnClickListenerWithScaleAnimation {
            finish()
        }
        // findNavController looks the host up in the view hierarchy, so this call must come after
        // setContentView.
        binding.navigationCourierLogin.setupWithNavController(findNavController(R.id.fragmentCourierLogin))
    }
}
