/*
 * Runs the client's main screen: a bottom navigation bar bound to a nav host, with tab labels
 * taken from Lan, plus observers on the view model's address, settings, PayU and profile LiveData.
 * onCreate must set the content view before it looks up the NavController, and it registers the
 * permission launcher and every observer. onResume refreshes the tab titles and starts an address
 * fetch. A "notLogin" intent extra marks a guest session, which shows a sign-up banner and sends
 * protected tabs to a login sheet. Loaded data is kept in RepositorySingleton and
 * MySharedPreferences, and a profile result starts the PayU, address and payment-method requests.
 */
package com.velmerex.delivery.view.client

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velmerex.delivery.MyApplication
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responsesetting.ResponseSetting
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.ActivityMainMenuBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.modelmain.Locales
import com.velmerex.delivery.payU.api.model.AuthenticateResponse
import com.velmerex.delivery.repository.AuthenticationRepository
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.dialog.BottomNotLogin
import com.velmerex.delivery.view.client.viewmodel.RestaurantViewModel
import com.yummy.delivery.repository.PersistentRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainMenuActivity : BaseActivity(), BottomNotLogin.OnClickListener {
    lateinit var navView: BottomNavigationView
    lateinit var navController: NavController
    private val myApplication: MyApplication by inject()
    private val authenticationRepository: AuthenticationRepository by inject()
    private val viewModel: RestaurantViewModel by viewModel()
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * use reads this same instance.
     */
    private val binding by lazy {
        ActivityMainMenuBinding.inflate(layoutInflater)
    }
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * activity is started; its result callback is empty, so a denial changes nothing here.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Read from the launching intent in onCreate and decides both the banner visibility and
     * whether the guest navigation listener replaces the default one.
     */
    private var notLogin = false
    private var start = false

    override fun onRestart() {
        super.onRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes 0 for both enter and exit animations, so no custom transition animation is
        // requested.
        overridePendingTransition(0, 0)
    }


    override fun onResume() {
        super.onResume()
        // Repeats the title setup from onCreate on every resume, so the labels are read from Lan
        // again each time the screen comes back to the front.
        navView.menu.apply {
            findItem(R.id.navigation_explore).title = Lan.getTranslation("explore", this@MainMenuActivity)
            findItem(R.id.navigation_orders).title = Lan.getTranslation("orders", this@MainMenuActivity)
            findItem(R.id.navigation_schedule).title = Lan.getTranslation("schedule", this@MainMenuActivity)
            findItem(R.id.navigation_cart).title = Lan.getTranslation("cart", this@MainMenuActivity)
            findItem(R.id.settingsFragment).title = Lan.getTranslation("settings", this@MainMenuActivity)
        }
        Log.e("testRestart", "MainActivity" + myApplication.openCart)
        // openCart is a one-shot flag: it is cleared right after switching tabs so later resumes
        // do not jump to the cart again. In a guest session, selecting the cart goes through the
        // replaced listener and opens the login sheet instead.
        if (myApplication.openCart == true) {
            binding.navView.selectedItemId = R.id.navigation_cart
            myApplication.openCart = false
        }
        // The result arrives through the viewModel.address observer registered in onCreate, which
        // caches it.
        viewModel.getAddress_2()


    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_main_menu
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this, false)

        setContentView(binding.root)


        navView = binding.navView
        // The nav host is inside the layout set by setContentView, so this lookup only works after
        // that call.
        navController = findNavController(R.id.fragmentContainerMenu)
        navView.setupWithNavController(navController)



        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                checkSelfPermission(
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {

                }

                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }


        navView.menu.apply {
            findItem(R.id.navigation_explore).title = Lan.getTranslation("explore", this@MainMenuActivity)
            findItem(R.id.navigation_orders).title = Lan.getTranslation("orders", this@MainMenuActivity)
            findItem(R.id.navigation_schedule).title = Lan.getTranslation("schedule", this@MainMenuActivity)
            findItem(R.id.navigation_cart).title = Lan.getTranslation("cart", this@MainMenuActivity)
            findItem(R.id.settingsFragment).title = Lan.getTranslation("settings", this@MainMenuActivity)
        }

        if (intent != null) {
            val intent = getIntent()
            if (intent != null) {
                try {
                    // With the default false, a missing extra is treated as a logged-in session
                    // and the banner is hidden.
                    notLogin = intent.getBooleanExtra("notLogin",false)
                    if (notLogin) {
                        binding.fomNotLogin.visibility = View.VISIBLE
                        binding.titleNotLogin.text =
                            Lan.getTranslation("sign-up-order-water-delivery", this) ?: ""
                        binding.fomNotLogin.setOnClickListenerWithScaleAnimation { exitMain() }
                    } else {
                        binding.fomNotLogin.visibility = View.GONE
                    }
                } catch (e: Exception) {

                }
            }

        }

        // Guests are sent to the login sheet instead of the protected tabs
        if (notLogin) {
            // This listener replaces the one installed by setupWithNavController. The four
            // protected ids only open the login sheet and return false, so the bottom bar keeps
            // the explore tab selected.
            navView.setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.navigation_orders -> {
                        openNotLogin()
                        false
                    }

                    R.id.navigation_schedule -> {
                        openNotLogin()
                        false
                    }

                    R.id.navigation_cart -> {
                        openNotLogin()
                        false
                    }

                    R.id.settingsFragment -> {
                        openNotLogin()
                        false
                    }

                    else -> false
                }
            }
        }

        // On success the address is cast to ResponsAddress and stored both in memory and under the
        // "address" preference key. On error the loader is only hidden.
        viewModel.address.observe(this, Observer {
            when (it) {
                is DataResult.Success -> {
                    val ads = it.data as ResponsAddress
                    RepositorySingleton.getInstance()!!.address = ads
                    MySharedPreferences.saveObject(
                        this@MainMenuActivity, "address", ads
                    )
                    Log.e("addressset", "${ads.data?.size}")

                }

                is DataResult.Error -> {
                    it.exception
                    this.showLoader(false)
                }


            }
        })


        // Nothing is saved unless the response reports success == true. The locales are derived
        // and saved before the full setting object.
        viewModel.setting.observe(this, Observer {
            when (it) {
                is DataResult.Success -> {


                    val setting = it.data as ResponseSetting
                    if (setting.success == true) {

                        // Locales wraps the de-duplicated locale codes from getAvailableLocales.
                        val locales = Locales(getAvailableLocales(setting))
                        MySharedPreferences.saveObject(
                            this@MainMenuActivity, "locales", locales
                        )

                        // save setting
                        MySharedPreferences.saveObject(
                            this@MainMenuActivity, "setting", setting
                        )

                    }

                }

                is DataResult.Error -> {
                    // A failed settings load opens MapsAddressActivity, passing the extras address
                    // = "add" and isAdd = true.
                    val intent = Intent(this, MapsAddressActivity::class.java)
                    if ("add".isNotEmpty() && !"add".contains("Search address")) {
                        intent.putExtra("address", "add")
                        intent.putExtra("isAdd", true)
                    }
                    this.startActivity(intent)

                }


            }
        })

        // Only a non-empty access token is stored. posId is re-read from PersistentRepository at
        // that moment and stored with it.
        viewModel.payU.observe(this, Observer {
            when (it) {
                is DataResult.Success -> {
                    val auth = it.data as AuthenticateResponse
                    if (auth.access_token?.isNotEmpty()!!) {
                        authenticationRepository.accessToken = auth.access_token.toString()
                        authenticationRepository.posId =
                            PersistentRepository(this@MainMenuActivity).posid
                    }
                }

                is DataResult.Error -> {
                    // A PayU authentication failure is only logged, so the repository keeps
                    // whatever token it held before.
                    it.exception.message?.let { msg -> Log.e("PayU_Token", msg) }


                }


            }
        })

        // A profile success starts three more requests: setPayU, whose result reaches the payU
        // observer, an address fetch and a payment-method fetch.
        viewModel.profile.observe(this, Observer {
            when (it) {
                is DataResult.Success -> {
                    val profile = it.data as ResponsProfile
                    RepositorySingleton.getInstance()!!.profile = profile
                    MySharedPreferences.saveObject(
                        this@MainMenuActivity, "profile", profile
                    )
                    // The PayU credentials come from persistent storage, and a missing buyer e-mail
                    // is passed as an empty string.
                    viewModel.setPayU(
                        posId = PersistentRepository(this@MainMenuActivity).posid,
                        secretId = PersistentRepository(this@MainMenuActivity).clientSecret,
                        email = profile.data?.email ?: "",
                        buyerId = profile.data?.id.toString()
                    )
                    viewModel.getAddress_2()
                    viewModel.paymentMethods()

                }

                is DataResult.Error -> {
                    // The error message is shown through filedPoPap with an empty second argument,
                    // and the loader is hidden.
                    it.exception.message?.let { msg -> this.filedPoPap(msg,"") }
                    this.showLoader(false)

                }

            }
        })

        // The stored FCM token is sent with the platform "android" once each time the activity is
        // created.
        MySharedPreferences.getString(this@MainMenuActivity, "token_fcm", "")
            ?.let { viewModel.setFcm(it, "android") }

    }

    /**
     * Each tap builds a new sheet. This activity is passed to it as the
     * BottomNotLogin.OnClickListener, so the sheet's login action comes back to onClickLogin.
     */
    private fun openNotLogin() {
        val bottomSheetFragment = BottomNotLogin.newInstance()
        bottomSheetFragment.setOnClickListenerWithScaleAnimation(this)
        bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)

    }

    /**
     * Requires appSettings.data to be non-null. toSet keeps first-seen order, so translations with
     * locales en, pl, en give [en, pl].
     */
    private fun getAvailableLocales(appSettings: ResponseSetting): List<String> {
        return appSettings.data!!.translations.map { it.locale }.toSet().toList()
    }

    /**
     * Called by the login sheet; it hands over to reloadApp with true.
     */
    override fun onClickLogin() {
        reloadApp(true)
    }
}
