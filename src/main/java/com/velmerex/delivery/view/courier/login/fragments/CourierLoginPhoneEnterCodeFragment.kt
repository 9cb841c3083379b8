/*
 * Drives a courier's one-time-code screen for a phone number passed in the fragment arguments,
 * backed by `UserViewModel` and a 15-second resend countdown. `setupView` stores the number as
 * "+digits" in `phone`. When the code view reports its last digit, `setClickInit` saves `codeOtp`,
 * calls `verifyOtp` and enables submit. Submit calls `checkOtp`; a successful `codeV` result
 * stores the token and fetches the profile, whose observer syncs language and FCM data and opens
 * the courier main menu. The `code` observer either moves on to the basic-information screen or,
 * when `isRefreshPhone` is set, updates the profile with the new phone.
 */
package com.velmerex.delivery.view.courier.login.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.base.BaseFragment
import com.velmerex.delivery.databinding.FragmentLoginPhoneEnterCodeCourierBinding
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.BasicInformationActivity
import com.velmerex.delivery.view.courier.CourierMainMenuActivity
import com.velmerex.delivery.view.login.UserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class CourierLoginPhoneEnterCodeFragment: BaseFragment() {

    lateinit var binding: FragmentLoginPhoneEnterCodeCourierBinding
    /**
     * Holds the number as displayed, always starting with "+"; `verifyOtp` and `checkOtp` get it
     * stripped to digits, while `sendOtp` gets it unchanged.
     */
    lateinit var phone: String
    /**
     * Assigned only by the code-view listener, before submit is enabled, so the submit click never
     * reads it uninitialized.
     */
    lateinit var codeOtp: String
    /**
     * Created in `onViewCreated`; if the view was never created, `onDestroy` reading it throws,
     * which its try block absorbs.
     */
    private lateinit var countDownTimer: CountDownTimer
    private val userViewModel: UserViewModel by viewModel()
    private val user: RepositorySingleton = RepositorySingleton.getInstance()!!
    /**
     * With one-second ticks, the display counts down from about "00:15" before resend becomes
     * available.
     */
    val totalTimeInMillis: Long = 15000
    var loginPhone: Boolean = false
    /**
     * Chooses the `code` success path: false continues to registration, true edits the existing
     * profile's phone.
     */
    var isRefreshPhone: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginPhoneEnterCodeCourierBinding.inflate(inflater,container,false)
        Lan.fragmentCourierLoginPhoneEnterCode(binding,requireContext())
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops pending ticks so `onTick`/`onFinish` do not touch the binding or resources
            // after the fragment is gone.
            countDownTimer.cancel()
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Helper.setOnClickListenerWithScaleAnimation(binding.btnSubmit) {
            // Strips every non-digit, e.g. "+48 500-100" becomes "48500100"; the result lands in
            // `codeV`.
            userViewModel.checkOtp(phone.replace("[^0-9]".toRegex(), ""),codeOtp)
        }

        // Runs before the timer starts so the resend label and time field are already in their
        // countdown state at the first tick.
        setupView()
        countDownTimer = object : CountDownTimer(totalTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimerText(millisUntilFinished)
            }

            override fun onFinish() {
                updateTimerText(0)
                // Resend becomes clickable only here, and its click listener is attached only
                // here, so it cannot request a new code before the countdown ends.
                binding.btnResend.isEnabled = true
                binding.btnResend.setTextColor(resources.getColor(R.color.main_color))
                binding.time.visibility = View.GONE
                binding.btnResend.text = Lan.getTranslation("code-sent-to",requireContext())

                // Resend button restarts the countdown after requesting a new code
                Helper.setOnClickListenerWithScaleAnimation(binding.btnResend) {
                    showLoaderF(true)
                    userViewModel.sendOtp(phone)

                    binding.btnResend.setTextColor(resources.getColor(R.color.main_grey))
                    binding.btnResend.text = Lan.getTranslation("resend-code-in",requireContext())+":"
                    binding.time.visibility = View.VISIBLE
                    binding.btnResend.isEnabled = false
                    // `start()` here is the same `CountDownTimer` instance, so each resend
                    // restarts the original 15-second countdown and attaches the listener again at
                    // its next finish.
                    start()
                }
            }
        }
        countDownTimer.start()

        userViewModel.let {
            // Handles `checkOtp` responses; `errors` and `success` are checked independently, so a
            // response with both can show the popup and still log in.
            userViewModel.codeV.observe(viewLifecycleOwner) {
                    result ->
                when (result) {
                    is DataResult.Success<*> -> {
                        val login = result.data as ResponsLogin
                        if (login.errors != null){
                            filedPoPap(Lan.getTranslation("the-otp-code-is-required",requireContext()),Lan.getTranslation("attention",requireContext()))
                        }
                        // The token goes into the in-memory repository and preferences, and the
                        // user status is set to 1, before the profile is requested.
                        if (login.success == true) {
                            RepositorySingleton.getInstance()!!
                                .setToken(login.data!!.token.toString())
                            MySharedPreferences.saveString(
                                requireContext(),
                                "token",
                                login.data!!.token
                            )
                            MySharedPreferences.saveInt(
                                requireActivity(),
                                "status_user",
                                1
                            )
                            MySharedPreferences.saveInt(
                                requireContext(),
                                "status_user",
                                1
                            )
                            // Its outcome arrives in the `profile` observer below, which finishes
                            // the login.
                            userViewModel.getProfile_2()

                        } else {
                                    filedPoPap(Lan.getTranslation("the-otp-code-is-required",requireContext()),Lan.getTranslation("attention",requireContext()))

                        }
                        showLoaderF(false)
                    }
                    is DataResult.Error -> {
                        // Any transport error from the check shows this fixed translated message
                        // instead of the exception text.
                        filedPoPap(Lan.getTranslation("sign-up-order-water-delivery",requireContext()),Lan.getTranslation("attention",requireContext()))
                        showLoaderF(false)
                    }

                }
            }

            userViewModel.profile.observe(viewLifecycleOwner){
                    result ->
                when (result) {
                    is DataResult.Success<*> -> {

                        val profile = result.data as ResponsProfile
                        MySharedPreferences.saveObject(requireContext(), "profile", profile)

                        // With no server-side language, the settings language whose code matches
                        // the saved locale (default "pl") is sent to the server; otherwise the
                        // server's language code overwrites the local locale.
                        if (profile.data!!.language == null){
                            val language = Helper.getSetting(requireContext())!!.data!!.languages.find {
                                it.code == MySharedPreferences.getString(requireContext(),"set_locale","pl")
                            }

                            language?.id?.let { id ->
                                userViewModel.setLanguage(id)
                            }

                        } else {
                            MySharedPreferences.saveString(requireContext(), "set_locale",profile.data!!.language!!.code)
                        }

                        // Reads back the profile just saved under "profile" rather than using
                        // `profile` directly.
                        val profile2 = Helper.getProfile(requireContext())!!

                        // User info is resent only when both name and email exist, and the FCM
                        // token is registered only when a name exists.
                        profile2.data!!.name?.let { name ->
                            Helper.getProfile(requireContext())!!.data!!.email?.let {
                                userViewModel.editInfoUser(name,it,
                                    MySharedPreferences.getString(requireContext(),"token_fcm",""))

                            }

                            val tokenFcm = MySharedPreferences.getString(requireContext(),
                                "token_fcm","")
                            // `getString` is given "" as default, so this only skips the call when
                            // the stored lookup yields null.
                            if (tokenFcm != null){
                                userViewModel.setFcm(tokenFcm,"android")
                            }

                        }

                        val intent = Intent(requireActivity(), CourierMainMenuActivity::class.java)
                        startActivity(intent)
                        // Clears every activity in this task so Back cannot return to the login
                        // flow.
                        requireActivity().finishAffinity()
                    }
                    is DataResult.Error -> {
                        val errorMessage = result.exception.message
                        // A failure without a message hides the loader but shows no popup.
                        if (errorMessage != null){
                            filedPoPap(errorMessage,Lan.getTranslation("attention",requireContext()))
                        }
                        showLoaderF(false)
                    }
                }
            }

            // Separate from `codeV`: this stream decides between registration and a phone change
            // rather than storing a token.
            userViewModel.code.observe(viewLifecycleOwner) {
                    result ->
                when (result) {
                    is DataResult.Success<*> -> {
                        val login = result.data as ResponsLogin
                        if (login.errors != null){
                            filedPoPap(Lan.getTranslation("the-otp-code-is-required",requireContext()),Lan.getTranslation("attention",requireContext()))
                            showLoaderF(false)
                            Toast.makeText(requireActivity(),Lan.getTranslation("the-otp-code-is-required",requireContext()), Toast.LENGTH_LONG)
                                .show()
                        }
                        if (login.success == true) {
                            if (!isRefreshPhone){
                                Toast.makeText(requireActivity(),codeOtp, Toast.LENGTH_LONG).show()
                                // The registration screen is started with "isStart" = true, and
                                // the verified phone and code are copied to the shared
                                // repository's `regUser` before this activity finishes.
                                val intent = Intent(requireActivity(), BasicInformationActivity::class.java)
                                intent.putExtra("isStart",true)
                                startActivity(intent)
                                user.regUser.phone = phone
                                user.regUser.otpCode = codeOtp
                                requireActivity().finish()
                            } else {
                                // The phone-change path resends the saved name and email with the
                                // new phone, passing null where the login path passes the FCM
                                // token.
                                userViewModel.editInfoUser(Helper.getProfile(requireActivity())!!.data!!.name,
                                    Helper.getProfile(requireActivity())!!.data!!.email,
                                    null,
                                    phone)
                            }

                        } else {
                            if (login.errors != null){
                                filedPoPap(Lan.getTranslation("the-otp-code-is-required",requireContext()),Lan.getTranslation("attention",requireContext()))
                            }
                        }
                        showLoaderF(false)
                    }
                    is DataResult.Error -> {
                        val errorMessage = result.exception.message

                        if (errorMessage != null){
                            filedPoPap(errorMessage,Lan.getTranslation("attention",requireContext()))
                        }

                        showLoaderF(false)
                    }

                }
            }

        }

        // Stays disabled until the code view reports its last digit in `setClickInit`.
        binding.btnSubmit.isEnabled = false

        setClickInit()
    }

    @SuppressLint("SetTextI18n")
    private fun updateTimerText(millisUntilFinished: Long) {
        // Example: 75000 ms gives 75 s, which is 1 minute and 15 seconds, shown as "01:15"; 0 from
        // `onFinish` shows "00:00".
        val seconds = millisUntilFinished / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        val formattedTime = String.format("%02d:%02d", minutes, remainingSeconds)
        binding.time.text = formattedTime
    }

    /**
     * Toggles the shared loader overlay that every request path shows and hides.
     */
    fun showLoaderF(view: Boolean) {
        if (view){
            binding.itemLoader.loader.visibility = View.VISIBLE
        } else {
            binding.itemLoader.loader.visibility = View.GONE
        }
    }

    private fun setClickInit() {
        // On the last digit the code is verified at once, without pressing submit; submit is
        // enabled afterwards so `checkOtp` can run with the same code.
        binding.smsCodeView.setOnChangeListener { code, last ->
            if (last) {
                codeOtp = code
                showLoaderF(true)
                userViewModel.verifyOtp(phone.replace("[^0-9]".toRegex(), ""),code)
                binding.btnSubmit.isEnabled = true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupView() {
        val phone  = arguments?.getString("phone")
        binding.textPhone.text = "+${phone}" ?:" "

        // The field is read back from the rendered text, which is why `phone` keeps the leading
        // "+".
        this.phone = binding.textPhone.text.toString()
        // Puts the resend control in its waiting look (grey text, countdown visible), matching the
        // running timer until `onFinish` switches it.
        binding.btnResend.setTextColor(resources.getColor(R.color.main_grey))
        binding.time.visibility = View.VISIBLE
        binding.btnResend.text = Lan.getTranslation("resend-code-in",requireContext())+":"

    }
}
