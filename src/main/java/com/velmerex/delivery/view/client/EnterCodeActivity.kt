/*
 * Confirms a phone number with an SMS code and then routes the user based on two flags passed in
 * the launching Intent. onCreate reads the phone and flags, starts a 15-second countdown that
 * gates the resend button, wires the code input and registers four LiveData observers on
 * UserViewModel. When the code view reports a complete code, setClickInit sends it with checkOtp
 * or verifyOtp. The observers react to the server replies: they store a login token and open the
 * main menu, carry the phone and code on to registration, update the saved profile's phone, or
 * show a popup. showLoader(true) is set before each request, and every observer branch clears it
 * again.
 */
package com.velmerex.delivery.view.client

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.Observer
import com.velmerex.delivery.MyApplication
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentEnterCodeBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.login.UserViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterCodeActivity : BaseActivity() {
    private val myApplication: MyApplication by inject()
    lateinit var binding: FragmentEnterCodeBinding
    internal val userViewModel: UserViewModel by viewModel()
    /**
     * Process-wide holder shared with other screens; this activity writes the auth token and the
     * regUser phone and OTP into it.
     */
    private val user: RepositorySingleton = RepositorySingleton.getInstance()!!
    lateinit var phone: String
    lateinit var codeOtp: String
    /**
     * Together with isRefreshPhone, these flags come from the Intent and decide which request a
     * completed code triggers and what happens after success.
     */
    var loginPhone: Boolean = false
    var isRefreshPhone: Boolean = false

    /**
     * 15 * 1000 = 15000 ms, so the resend option unlocks after 15 one-second ticks.
     */
    val totalTimeInMillis: Long = 15 * 1000 // 15 seconds in milliseconds
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_enter_code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this, false)
        binding = FragmentEnterCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Lan.screenEnterCode(binding,this)
        if (intent != null) {
            // getStringExtra returns a nullable String, and toString() on null yields the text
            // "null", so phone is always initialised here.
            phone = intent.getStringExtra("phone").toString()
            binding.textPhone.setText(phone)
            loginPhone = intent.getBooleanExtra("loginPhone", false)
            isRefreshPhone = intent.getBooleanExtra("isRefreshPhone", false)
        }
        Helper.setOnClickListenerWithScaleAnimation(binding.btnBack) {
            finish()
        }

        // Initially, disable the resend button
        binding.resendCode.isEnabled = false

        // Countdown over totalTimeInMillis
        // One second interval
        countDownTimer = object : CountDownTimer(totalTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Update the button text with the remaining time
                updateTimerText(millisUntilFinished)
            }

            // The tick text goes to btnResend, while the finish callback relabels and enables
            // resendCode, a separate view.
            override fun onFinish() {
                // After timer finishes (0 seconds), enable resending the code
                updateTimerText(0)
                binding.resendCode.setText(Lan.getTranslation("i-didnt-get-code",this@EnterCodeActivity))
                binding.resendCode.isEnabled = true
                Helper.setOnClickListenerWithScaleAnimation(binding.resendCode) {
                    // Resend the code
                    showLoader(true)
                    // The resend reply is expected to reach the phone observer below, which shows
                    // the server message and hides the loader.
                    userViewModel.sendOtp(phone)
                    binding.resendCode.isEnabled = false
                    // Restart the timer
                    this.start()
                }
            }
        }
        // Start the timer
        countDownTimer?.start()
        // The input listener must be attached before the user types; the observers registered next
        // still receive replies because LiveData delivers to observers added later.
        setClickInit()

        // Handles a login-style reply. Errors are reported first, and a success == true reply
        // still proceeds to store the token afterwards.
        userViewModel.codeV.observe(this) { result ->
            when (result) {
                is DataResult.Success -> {

                    val dataThis = result.data as ResponsLogin
                    if (dataThis.errors != null) {
                        filedPoPap(
                            Lan.getTranslation("the-otp-code-is-required", this@EnterCodeActivity),
                            Lan.getTranslation("attention",this@EnterCodeActivity)
                        )
                    }
                    if (dataThis.success == true) {
                        // The token is written to three places, the shared repository,
                        // SharedPreferences under "token" and the application object, so later
                        // code can read it from any of them.
                        RepositorySingleton.getInstance()!!.token =
                            dataThis.data!!.token.toString()
                        MySharedPreferences.saveString(this@EnterCodeActivity, "token", dataThis.data!!.token)
                        myApplication.token = dataThis.data!!.token.toString()
                        startActivity(
                            Intent(
                                this@EnterCodeActivity, MainMenuActivity::class.java
                            ).apply {
                                // NEW_TASK combined with CLEAR_TASK empties the back stack, so
                                // Back from the main menu cannot return to the login screens.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            })
                        finish()
                    } else if (dataThis.errors == null) {
                        filedPoPap(
                            dataThis.message ?: Lan.getTranslation("the-otp-code-is-required", this@EnterCodeActivity),
                            Lan.getTranslation("attention",this@EnterCodeActivity)
                        )
                    }
                    showLoader(false)
                }

                is DataResult.Error -> {
                    // The exception is not shown; every failure displays the same translated text.
                    val error = result.exception
                    filedPoPap(
                        Lan.getTranslation("sign-up-order-water-delivery",this@EnterCodeActivity),
                        Lan.getTranslation("attention",this@EnterCodeActivity)
                    )
                    showLoader(false)
                }
            }
        }
        // Handles a check-code reply. On success the next step depends on isRefreshPhone: either
        // registration or a phone change on the existing profile.
        userViewModel.code.observe(this) { result ->
            when (result) {
                is DataResult.Success -> {
                    val dataThis = result.data as ResponsLogin
                    if (dataThis.errors != null) {
                        filedPoPap(
                            Lan.getTranslation("the-otp-code-is-required", this@EnterCodeActivity),
                            Lan.getTranslation("attention",this@EnterCodeActivity)
                        )
                    }
                    if (dataThis.success == true) {
                        Log.e("startCode","true")
                        if (!isRefreshPhone) {
                            Log.e("startCode2","false")
                            // isStart=true is passed to BasicInformationActivity, and the verified
                            // phone and OTP are stashed in regUser so the registration flow can
                            // send them later.
                            val intent = Intent(this, BasicInformationActivity::class.java)
                            intent.putExtra("isStart", true)
                            startActivity(intent)
                            user.regUser.phone = phone
                            // codeOtp is assigned in setClickInit before any request is sent, so
                            // the lateinit is set by the time a reply arrives.
                            user.regUser.otpCode = codeOtp
                            finish()
                        } else {
                            Log.e("startCode3","true")
                        // Only the phone argument is given and the other three are null; the
                        // editinfo observer handles the reply.
                        userViewModel.editInfoUser(null,null,null,phone)
                        }
                    } else if (dataThis.errors != null) {
                        filedPoPap(
                            Lan.getTranslation("the-otp-code-is-required", this@EnterCodeActivity),
                            Lan.getTranslation("attention",this@EnterCodeActivity)
                        )
                    } else if(dataThis.message != null) {
                        filedPoPap(
                            dataThis.message!!,
                            Lan.getTranslation("attention",this@EnterCodeActivity)
                        )
                    }
                    showLoader(false)
                }

                is DataResult.Error -> {
                    val error = result.exception
                    // A failure whose exception has no message shows no popup, but the loader is
                    // still hidden.
                    error.message?.let {
                        filedPoPap(
                            it,
                            Lan.getTranslation("attention",this@EnterCodeActivity)
                        )
                    }
                    showLoader(false)
                }
            }
        }
        // Reports the resend reply. success == true shows successPoPap and anything else shows
        // filedPoPap, and both are skipped when message is null.
        userViewModel.phone.observe(this) { result ->
            when (result) {
                is DataResult.Success -> {
                    val data = result.data as ResponsLogin
                    if (data.success == true) {
                        data.message?.let {
                            successPoPap(
                                it,
                                Lan.getTranslation("attention",this@EnterCodeActivity)
                            )
                        }
                    } else {
                        data.message?.let {
                            filedPoPap(
                                it,
                                Lan.getTranslation("attention",this@EnterCodeActivity)
                            )
                        }
                    }
                    showLoader(false)
                }

                is DataResult.Error -> {
                    val error = result.exception
                    // The title is an empty string here, unlike the translated "attention" title
                    // used elsewhere.
                    error.message?.let { filedPoPap(it, "") }
                    showLoader(false)
                }
            }
        }

        userViewModel.editinfo.observe(this, Observer { result ->
            when (result) {
                is DataResult.Success -> {
                    val res = result.data as ResponsProfile
                    // Success requires success == true and a null error field. The stored profile
                    // is then reloaded, given the new phone and saved back under "profile" so
                    // other screens read the updated number.
                    if (res.success == true && res.error == null) {
                        showLoader(false)
                        val savedProfile = Helper.getProfile(this@EnterCodeActivity)
                        savedProfile!!.data!!.phone = phone
                        MySharedPreferences.saveObject(this@EnterCodeActivity, "profile", savedProfile)
                        // finish returns to the screen that started the phone change and does not
                        // open a new activity.
                        finish()
                    } else if (res.errors != null) {
                        res.message?.let { filedPoPap(it,Lan.getTranslation("attention",this@EnterCodeActivity)) }
                        showLoader(false)
                    } else {
                        res.error?.let { filedPoPap(it,Lan.getTranslation("attention",this@EnterCodeActivity)) }
                        showLoader(false)
                    }
                }

                is DataResult.Error -> {
                    val error = result.exception
                    error.message?.let { filedPoPap(it, "") }
                    showLoader(false)
                }
            }
        })
    }

    private fun setClickInit() {
        // isComplete fires once every digit is entered. Only loginPhone true with isRefreshPhone
        // false uses verifyOtp, and both other combinations use checkOtp.
        binding.smsCodeView.setOnChangeListener { code, isComplete ->
            if (isComplete) {
                codeOtp = code
                showLoader(true)
                if (!loginPhone && !isRefreshPhone) {
                        userViewModel.checkOtp(phone, code)
                } else if(isRefreshPhone){
                    Log.e("RefresPhone","Start")
                    userViewModel.checkOtp(phone, code)
                }else {
                    userViewModel.verifyOtp(phone, code)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // If the timer is null, !! throws and the catch swallows it, so destruction never
            // fails here.
            countDownTimer!!.cancel()
        } catch (e: Exception) {
        }
    }

    private fun setAddressActivity() {
        val intent = Intent(this, MapsAddressActivity::class.java)
        intent.putExtra("isStart", true)
        startActivity(intent)
        finish()
    }

    // Function to update the timer text format
    internal fun updateTimerText(millisUntilFinished: Long) {
        // Whole seconds are split into minutes and seconds, e.g. 14500 ms gives 14 s, so "00:14";
        // 75000 ms gives 75 s, so "01:15".
        val seconds = (millisUntilFinished / 1000) % 60
        val minutes = (millisUntilFinished / 1000) / 60
        val timeString = String.format("%02d:%02d", minutes, seconds)

        // Update the button text with the remaining time
        binding.btnResend.setText(Lan.getTranslation("i-didnt-get-code",this) + " (" + timeString + ")")
    }

}
