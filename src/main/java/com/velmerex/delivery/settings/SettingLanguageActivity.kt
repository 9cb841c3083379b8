/*
 * Lists the languages from the app settings whose codes also appear in the device locale list, and
 * marks the user's current language as selected. Tapping a row shows the loader and sends that
 * language's id to the view model. A successful update makes the view model fetch the profile
 * again. The returned profile is then stored in the repository singleton and in shared
 * preferences, its language code is saved under "set_locale", and Lan.screenSettingLanguage is run
 * again on the binding. The rows in listLan must be built before initAdapterOrder hands the list
 * to the adapter.
 */
package com.velmerex.delivery.settings

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.ActivitySettingLanguageBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.modelmain.LanItems
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.settings.adapter.LanguageItemAdapter
import com.velmerex.delivery.settings.viewmodel.LanguageViewModel
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingLanguageActivity : BaseActivity() {

    lateinit var binding: ActivitySettingLanguageBinding
    lateinit var user: ResponsProfile
    private val viewModel: LanguageViewModel by viewModel()
    private val countryCodesMap = mutableMapOf<String, String>()

    private var listLan : ArrayList<LanItems> = arrayListOf()

    // Language code to English name map
    val languageCodesMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Set only when a row is tapped, so reading it before any tap throws because it is lateinit.
     */
    lateinit var setNewLan : LanItems

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this, false)
        binding = ActivitySettingLanguageBinding.inflate(layoutInflater)
        Lan.screenSettingLanguage(binding,this)
        setContentView(binding.root)

        // The profile must already be stored, because the !! throws if Helper.getProfile returns
        // null.
        user = Helper.getProfile(this)!!

        val setting = Helper.getSetting(this)

        for ((code, name) in languageCodesMap) {
            println("Language Code: $code, English Name: $name")
        }

        val list = Helper.getLocales(this)!!
        for (items in list.listLoc){
            println("Language: $items")
        }


        // Keeps settings languages whose code is in the locale list, so settings en, fr, de with
        // locales en, de give two rows in settings order.
        val nowLan =  setting!!.data!!.languages.filter {
            list.listLoc.contains(it.code)
        }
        for (items in nowLan ){
            listLan.add(LanItems(
                id = items.id!!,
                name = items.name!!,
                code = items.code!!,
                seleted = if (user.data!!.language == null) {
                    // With no language on the profile, only the "en" row starts selected.
                    items.code == "en"
                } else {
                    // Otherwise the row whose code equals the profile language code is selected.
                    user.data!!.language!!.code.toString() == (items.code)
                }
            ))
        }
        // The adapter gets listLan after the loop has filled it.
        initAdapterOrder()
        initObserver()

        // Back navigation
        Helper.setOnClickListenerWithScaleAnimation(binding.btnBack) {
            finish()
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_setting_language

    // --- Shimmer Controls ---
    private fun shimmerVisible() = showLoader(true)
    private fun shimmerDisable() = showLoader(false)

    private fun initObserver(){

        viewModel.profile.observe(this) { result ->
            when (result) {
                is DataResult.Success -> {
                    val data = result.data
                    val user = (data as ResponsProfile)
                    // The returned profile replaces the shared copy, so other screens that read
                    // the singleton see the new language.
                    RepositorySingleton.getInstance()!!.profile = user
                    MySharedPreferences.saveObject(this, "profile", user)
                    // The !! on language throws if the returned profile carries no language.
                    MySharedPreferences.saveString(this, "set_locale", user.data!!.language!!.code)
                    Lan.screenSettingLanguage(binding,this)
                    shimmerDisable()
                }
                is DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it,"") }
                    showLoader(false)
                    shimmerDisable()
                }

            }
        }


        viewModel.lan.observe(this) { result ->
            when (result) {
                is DataResult.Success -> {
                    val data = result.data
                    // Only an explicit success of true leads to a profile reload. A false or null
                    // flag just hides the loader.
                    if ((data as ResponsEmpety).success == true) {
                        shimmerDisable()
                        // The result of this call arrives in the profile observer above, which
                        // saves the profile and the locale.
                        viewModel.getProfile_2()
                    } else {
                        shimmerDisable()
                    }
                    Log.e("lanSetGood", "GoodEnd")

                }
                is DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it,"") }
                    showLoader(false)
                    shimmerDisable()
                }
                else -> {}
            }
        }
    }

    private fun initAdapterOrder() {
        binding.listLan.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        val adapter =  LanguageItemAdapter(this ,listLan){ lan ->
            setNewLan = lan
            shimmerVisible()
            // Only the id is sent, and the tapped item stays in setNewLan.
            viewModel.setLanguage( lan.id )
        }
        binding.listLan.adapter = adapter
    }



}
