/*
 * Shows the entry screen and sends each of its four buttons to a separate activity: registration,
 * login, the main menu without signing in, or the courier flow. All wiring happens once in
 * onCreate. The click handlers only start new activities and never finish this one, so Back
 * returns here.
 */
package com.velmerex.delivery

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.velmerex.delivery.databinding.ActivityStartBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.client.LoginActivity
import com.velmerex.delivery.view.client.MainMenuActivity
import com.velmerex.delivery.view.client.RegistrationActivity
import com.velmerex.delivery.view.courier.CourierStartActivity

class StartActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which needs layoutInflater, so binding must not be touched before
     * onCreate.
     */
    private val binding by lazy { ActivityStartBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(true)
        setContentView(binding.root)
        Lan.screenStart(binding,this)
        Helper.setOnClickListenerWithScaleAnimation(binding.btnStartNow) {
            startActivity(Intent(this, RegistrationActivity::class.java))
        }

        Helper.setOnClickListenerWithScaleAnimation(binding.btnLogin) {
            startActivity(Intent(this, LoginActivity::class.java))

        }

        Helper.setOnClickListenerWithScaleAnimation(binding.btnSkipNow) {
            val intent  = Intent(this, MainMenuActivity::class.java)
            // Only this path passes notLogin=true to the main menu; the other buttons start their
            // activities without extras.
            intent.putExtra("notLogin",true)
            startActivity(intent)
        }

        Helper.setOnClickListenerWithScaleAnimation(binding.btnBecomeACourier) {
            startActivity(Intent(this, CourierStartActivity::class.java))
        }




    }
}
