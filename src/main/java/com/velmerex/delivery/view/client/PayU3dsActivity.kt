/*
 * Shows a 3-D Secure payment page in a WebView and closes once that page navigates to a fixed
 * return address. The page URL comes from the intent extra "link3ds", and without it the activity
 * closes at once. When the return address is reached, the activity sets RESULT_OK and finishes, so
 * the caller learns of success through its activity result. Leaving the screen any other way gives
 * the default result.
 */
package com.velmerex.delivery.view.client

import android.app.Activity
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.velmerex.delivery.databinding.ActivityPayU3dsBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing

class PayU3dsActivity : AppCompatActivity() {

    lateinit var binding: ActivityPayU3dsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateStatusBarSpacing(this, false)

        binding = ActivityPayU3dsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Pobierz URL 3DS oraz orderId
        val link3ds    = intent.getStringExtra("link3ds")
        val orderId    = intent.getStringExtra("orderId")

        if (link3ds != null) {

            // 1) Ustaw WebViewSettings
            val webSettings: WebSettings = binding.webview.settings
            configureWebViewSettings(webSettings)

            // 2) Załaduj stronę ACS (banku)
            binding.webview.loadUrl(link3ds)

            // 3) WebViewClient interceptuje przekierowanie
            binding.webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val redirectUrl = request?.url.toString()

                    // Jeśli wykryjemy URL “continueUrl” (np. kończący 3DS)
                    if (redirectUrl.substringBefore('#').substringBefore('?') == "http://delivery-shop.example/") {
                        //  Ustaw wynik: RESULT_OK
                        setResult(Activity.RESULT_OK)

                        finish()
                        return true
                    }
                    // Any other URL gets the default handling, so browsing continues inside the
                    // WebView through the bank's pages.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        } else {
            // With no URL there is nothing to show, so the screen closes without setting a result.
            finish()
        }

    }


    // Ustawienia WebView
    private fun configureWebViewSettings(webSettings: WebSettings) {
        webSettings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            setSaveFormData(false)
        }
    }
}
