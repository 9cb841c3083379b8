/*
 * Shows a frequently-asked-questions screen whose entries come from FaqViewModel. onCreate
 * inflates the binding, applies localized texts, makes the back button close the screen, attaches
 * the observer and then asks the view model for data. The observer passes a successful list to
 * setData, which shows it in a vertical RecyclerView, and hides the loader on failure. setWeb
 * separately sets up the embedded WebView to render privacy HTML taken from GetSettings.
 */
package com.velmerex.delivery.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import android.webkit.WebSettings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responseFqa.Data
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.ActivityPopularQuestionsBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.settings.adapter.SliderMenuAdapter
import com.velmerex.delivery.settings.viewmodel.FaqViewModel
import com.velmerex.delivery.utils.GetSettings
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import org.koin.androidx.viewmodel.ext.android.viewModel

class PopularQuestionsActivity : BaseActivity() {

    private lateinit var binding: ActivityPopularQuestionsBinding

    private val viewModel: FaqViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateStatusBarSpacing(this, false)
        binding = ActivityPopularQuestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Lan.screenPopularQuestions(binding, this)
        Helper.setOnClickListenerWithScaleAnimation(binding.btnBack) {
            finish()
        }
        // The observer is attached before getFaq_2 runs, so this screen's handler receives the
        // result that request posts.
        initObserver()
        viewModel.getFaq_2()
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_popular_questions

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWeb() {
        val privacy = GetSettings.getPrivacy(this);
        val webSettings: WebSettings = binding.web.getSettings()

        webSettings.javaScriptEnabled = true

        // Отключаем масштабирование (Pinch-to-zoom)
        webSettings.setSupportZoom(false)

        // Отключаем зум кнопками
        webSettings.builtInZoomControls = false

        // Убираем элементы управления масштабированием
        webSettings.displayZoomControls = false

        // Enables localStorage and sessionStorage for the page's scripts.
        webSettings.domStorageEnabled = true

        // Отключаем поддержку масштабирования по ширине
        webSettings.useWideViewPort = false
        // The HTML is Base64-encoded so characters such as '#' or '%' in the markup are not read
        // as URL syntax by loadData; NO_PADDING only drops trailing '=' characters.
        binding.web.loadData(
            Base64.encodeToString(privacy.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
            "text/html; charset=utf-8",
            "base64"
        )

    }

    private fun initObserver() {
        viewModel.faq.observe(this) { result ->
            when (result) {
                is DataResult.Success -> {
                    // The '!!' throws NullPointerException if a Success carries null data, or if a
                    // true response has a null list.
                    val data = result.data!!
                    // success is nullable, so both null and false go to the else branch, which
                    // only hides the loader.
                    if (data.success == true) {
                        setData(data.data!!)
                    }
                    else {
                        showLoader(false)
                    }
                }
                is DataResult.Error -> {
                    // An exception with a null message shows no popup, but the loader is still
                    // hidden.
                    result.exception.message?.let {
                        filedPoPap(
                            it, ""
                        )
                    }
                    showLoader(false)
                }
            }
        }
    }

    /**
     * Each call builds a new adapter and layout manager, replacing whatever the list showed
     * before.
     */
    private fun setData(list: List<Data>) {
        val adapter = SliderMenuAdapter(list)

        binding.sliderMenuMore.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.sliderMenuMore.adapter =adapter
    }


}
