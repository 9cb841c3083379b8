/*
 * Shows the privacy policy, taken from the translation table under "privacy-policy-content", as
 * HTML in a WebView, with a back button that closes the screen.
 */
package com.velmerex.delivery.settings

import android.os.Bundle
import android.util.Base64
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.velmerex.delivery.databinding.ActivitySettingPrivacyPolicyBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan

class SettingPrivacyPolicyActivity : AppCompatActivity() {
    lateinit var binding: ActivitySettingPrivacyPolicyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this, false)
        binding = ActivitySettingPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListenerWithScaleAnimation { finish() }

        setWeb()

    }

    private fun setWeb() {
        try {
            // The translation is rendered as HTML, so markup in the text is displayed, not shown
            // literally.
            val translation = Lan.getTranslation("privacy-policy-content", this)
            val settings: WebSettings = binding.web.settings
            settings.javaScriptEnabled = true
            settings.setSupportZoom(false)
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.domStorageEnabled = true
            settings.useWideViewPort = false
            // Passing the HTML as base64 keeps WebView.loadData from misreading characters such as
            // '#' or '%' in the raw text.
            binding.web.loadData(
                Base64.encodeToString(translation.toString().toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8",
                "base64"
            )
        } catch (e: Exception) {
            // Errors are ignored
        }
    }

}
