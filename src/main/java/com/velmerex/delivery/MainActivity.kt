/*
 * Runs the splash screen: after a one-second delay it loads categories, then settings, caches each
 * response in shared preferences and decides where the user goes next. Data flows through the view
 * model's LiveData streams. A successful category or product result requests settings. A
 * successful settings result saves locales, settings and a key, then routes to the client menu,
 * the courier menu or StartActivity. Product and PayU results are observed here, but nothing in
 * this class requests them.
 */
package com.velmerex.delivery

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.product.ResponsProduct
import com.velmerex.delivery.api.modelApi.responscategories.ResponsCategories
import com.velmerex.delivery.api.modelApi.responsesetting.ResponseSetting
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.modelmain.Locales
import com.velmerex.delivery.payU.api.model.AuthenticateResponse
import com.velmerex.delivery.repository.AuthenticationRepository
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.MainMenuActivity
import com.velmerex.delivery.view.courier.CourierMainMenuActivity
import com.yummy.delivery.repository.PersistentRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {

    private var countDownTimer: CountDownTimer? = null

    private var countDownTimerCode: CountDownTimer? = null

    private val myApplication: MyApplication by inject()

    private val viewModel: SplashScreenViewModel by viewModel()

    private val authenticationRepository: AuthenticationRepository by inject()

    /**
     * With a 1000 ms interval, this gives a timer whose onFinish runs once after about one second.
     */
    val totalTimeInMillis = 1000L

    override fun getLayoutResourceId(): Int = R.layout.activity_main


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The push order id is only logged; it does not change the routing below.
        if (intent != null && intent.getStringExtra("order_id_push")!=null){
            val push=intent.getStringExtra("order_id_push")
            Log.e("pushResive", push!!)
        }
        // The timer's onFinish starts the whole load chain. initObserver runs later in this same
        // onCreate, so the observers are registered before the one-second delay ends.
        countDownTimer = object : CountDownTimer(totalTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                viewModel.getCategories("1")
            }
        }.start()

        val lanPhone = MySharedPreferences.getString(this, "set_locale", "")
       lanPhone?.let { Log.e("lanPhone", it) }

        // Without a saved locale, non-English devices default to Polish
        val lan = MySharedPreferences.getString(this, "set_locale", "")
        // The if has no braces, so only the save on the next line depends on it; initObserver
        // always runs.
        if (lan!!.isEmpty() && (!Lan.getDeviceLanguage(this).equals("en")))
          MySharedPreferences.saveString(this, "set_locale", "pl")
          initObserver()

    }

    /**
     * Keeps each locale once, in first-seen order. For example, translations en, pl, en give [en,
     * pl]. Throws if data is null.
     */
    private fun getAvailableLocales(appSettings: ResponseSetting): List<String> {
        return appSettings.data!!.translations.map { it.locale }.toSet().toList()
    }

    private fun  initObserver(){
        // A non-empty category list is cached and triggers the settings request. An empty or null
        // list does nothing, so the app stays on this screen.
        viewModel.categories.observe(this){
            when (it) {
                is DataResult.Success -> {
                    val data = (it.data as ResponsCategories)
                    if (!data.data.isNullOrEmpty()) {
                        MySharedPreferences.saveObject(this, "categories", data)
                        viewModel.getSetting_2()
                    }
                }
                is DataResult.Error -> {
                    val error = it.exception
                   // A category error clears the saved token, so StartActivity is shown without a
                   // stored session.
                   MySharedPreferences.saveString(this, "token", "")
                  startActivity(Intent(this, StartActivity::class.java))
                 finish()
                }
            }

        }

        // A product success is cached and also leads to the settings request and its routing.
        viewModel.product.observe(this){
            when (it) {
                is DataResult.Success -> {
                    val data = (it.data as ResponsProduct)
                    MySharedPreferences.saveObject(this, "product", data)
                    viewModel.getSetting_2()
                }
                is DataResult.Error -> {
                    it.exception.message?.let { it1 -> this.filedPoPap(it1, "") }
                    this.showLoader(false)
                }
            }
        }

        // The PayU token and posId are set on the injected AuthenticationRepository only when the
        // token is non-empty. Errors are only logged.
        viewModel.payU.observe(this){
            when (it) {
                is DataResult.Success -> {
                    val data = (it.data as AuthenticateResponse)
                    if (data.access_token!!.isNotEmpty()) {
                        authenticationRepository.accessToken = data.access_token.toString()
                        authenticationRepository.posId = PersistentRepository(this).getPosid()

                    }
                }
                is DataResult.Error -> {
                    it.exception.message?.let {it1->  Log.e("PayU_Token",it1)}
                }
            }
        }

        viewModel.setting.observe(this){
            when (it) {
                is DataResult.Success -> {
                    val setting = (it.data as ResponseSetting)
                    // success false or null is treated like an error and sends the user to
                    // StartActivity.
                    if (setting.success==true) {

                        val availableLocales = getAvailableLocales(setting)
                        val locales = Locales(availableLocales)
                        MySharedPreferences.saveObject(this, "locales", locales)

                            MySharedPreferences.saveObject(this, "setting", setting)
                            // Stores the gcpKey from settings under "KEY", which may be null.
                            MySharedPreferences.saveString(this, "KEY", setting.data?.gcpKey)

                        val token = MySharedPreferences.getString(this, "token", "")
                        // A non-empty token means an existing session. It is copied into the
                        // repository singleton and the application before the menu opens.
                        if (token!!.length > 0) {
                            val repository = RepositorySingleton.getInstance()!!
                            repository.token = token
                            (this@MainActivity).myApplication.token = token.toString()
                            val statusUser = MySharedPreferences.getInt(this, "status_user", 0)
                            // status_user defaults to 0 when unset. 0 opens the client menu, and
                            // any other value opens the courier menu.
                            if (statusUser==0) {
                                startActivity(Intent(this, MainMenuActivity::class.java))
                            } else{
                                startActivity(Intent(this, CourierMainMenuActivity::class.java))
                            }
                            finish()
                        } else {
                            startActivity(Intent(this, StartActivity::class.java))
                            finish()
                        }
                    } else {
                        startActivity(Intent(this, StartActivity::class.java))
                        finish()
                    }

                }
                is DataResult.Error -> {
                    // Any settings error falls back to StartActivity and closes this screen, like
                    // the unsuccessful case.
                    startActivity(Intent(this, StartActivity::class.java))
                    finish()
                }
            }

        }

    }

}
