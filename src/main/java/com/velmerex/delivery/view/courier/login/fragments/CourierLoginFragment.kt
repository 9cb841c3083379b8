/*
 * Courier sign-in screen. It sends the typed email and password to the view model, and a
 * successful login saves the returned token in the repository singleton and shared preferences,
 * then asks for the profile. The profile result is saved, the language is synced, the FCM token is
 * registered, and the main courier menu replaces the whole task. The loader appears on the login
 * click and is hidden on every login or profile failure path. Both observers are bound to
 * viewLifecycleOwner, so they are attached in onViewCreated.
 */
package com.velmerex.delivery.view.courier.login.fragments

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.base.BaseFragment
import com.velmerex.delivery.databinding.FragmentLoginCourierBinding
import com.velmerex.delivery.modelmain.UserLoginEmail
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.courier.CourierMainMenuActivity
import com.velmerex.delivery.view.courier.login.ForgotCourierActivity
import com.velmerex.delivery.view.courier.login.viewmodel.LoginDriverViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourierLoginFragment : BaseFragment() {
    lateinit var binding: FragmentLoginCourierBinding
    private val viewModel : LoginDriverViewModel by viewModel()
    /**
     * Starts false to match the closed-eye icon set in onCreateView.
     */
    private var isPasswordVisible = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginCourierBinding.inflate(inflater, container, false)
        Lan.fragmentCourierLogin(binding, requireContext())
        binding.passImg1.setImageResource(R.drawable.icon_water_eye_closed)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickInit()
        initObserver()
    }

    /**
     * Applies the current flag, so the caller must flip isPasswordVisible first. True shows plain
     * text with the open-eye icon; false masks the text and shows the closed-eye icon.
     */
    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            binding.editTextPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passImg1.setImageResource(R.drawable.icon_water_eye)
        } else {
            binding.editTextPass.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passImg1.setImageResource(R.drawable.icon_water_eye_closed)
        }
        // Puts the cursor back at the end of the existing text after the transformation method is
        // swapped.
        binding.editTextPass.text?.let {
            binding.editTextPass.setSelection(it.length)
        }
    }

    private fun setClickInit(){
        binding.btnPassV1.setOnClickListenerWithScaleAnimation {
            // The flag is flipped before it is applied, so each click moves to the other state.
            isPasswordVisible = !isPasswordVisible
            togglePasswordVisibility()
        }
        binding.forgotPass.setOnClickListenerWithScaleAnimation{
            startActivity(Intent(requireActivity(), ForgotCourierActivity::class.java))
        }
        binding.btnCourierLogin.setOnClickListenerWithScaleAnimation{
            // The login and profile observers hide this loader again once a result arrives.
            showLoaderF(true)
            // Both fields are sent exactly as typed, with no trimming or empty check.
            val userLoginEmail = UserLoginEmail(
                email =  binding.editEmail.text.toString(),
                password = binding.editTextPass.text.toString()
            )
            viewModel.loginDriver(userLoginEmail)
        }
    }

    private fun initObserver() {
        viewModel.user.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    val value = it.data as ResponsLogin
                    // Counts as a login only when success is exactly true and error is null. A
                    // null or false success goes to the error branch. The !! on data throws if a
                    // successful reply has no data.
                    if (value.success == true && value.error == null) {
                        showLoaderF(false)
                        RepositorySingleton.getInstance()!!.setToken(value.data!!.token.toString())
                        MySharedPreferences.saveString(requireActivity(), "token", value.data!!.token.toString())
                        MySharedPreferences.saveInt(requireActivity(), "status_user", 1)
                        MySharedPreferences.saveInt(requireContext(), "status_user", 1)
                        // Login only chains to this profile request. Navigation happens later, in
                        // the profile observer.
                        viewModel.getProfile_2()
                    } else {
                        // With no errors object, the single error string is shown. Otherwise
                        // message is shown instead. If the chosen field is null, no popup appears,
                        // but the loader is still hidden.
                        when {
                            value.errors == null -> {
                                value.error?.let { it1 -> Lan.getTranslation("attention", requireContext()).let { it2 -> filedPoPap(it1, it2) } }
                            }
                            else -> {
                                value.message?.let { it1 -> filedPoPap(it1, Lan.getTranslation("attention", requireContext())) }
                            }
                        }
                        showLoaderF(false)
                    }
                    showLoaderF(false)
                }
                is DataResult.Error -> {
                    // Failures with no server reply show the exception message with an empty
                    // title.
                    it.exception.message?.let { error ->
                        filedPoPap(error, "")
                    }
                    showLoaderF(false)
                }
            }
        }

        viewModel.profile.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    val value = it.data as ResponsProfile
                    MySharedPreferences.saveObject(requireContext(), "profile", value)
                    // With no language on the profile, the saved locale code (default "pl") is
                    // looked up in the settings languages and its id is sent. If nothing matches
                    // or the id is null, nothing is sent. The !! on getSetting throws if no
                    // settings are available.
                    if (value.data!!.language == null) {
                        val res = Helper.getSetting(requireContext())!!
                        val selectedLan =
                            res.data!!.languages.find { lang -> lang.code == MySharedPreferences.getString(requireContext(), "set_locale", "pl") }
                        selectedLan?.let { lan ->
                            lan.id?.let { id ->
                                viewModel.setLanguage(id)
                            }
                        }
                    } else {
                        // Otherwise the profile's language code becomes the saved locale.
                        val res = value.data!!.language!!
                        MySharedPreferences.saveString(requireContext(), "set_locale", res.code)
                    }
                    val info = Helper.getProfile(requireContext())!!
                    // editInfoUser and setFcm run only when the profile has a name, and
                    // editInfoUser also needs an email. token_fcm falls back to an empty string,
                    // so an empty token can be sent.
                    info.data!!.name?.let {
                        Helper.getProfile(requireContext())!!.data!!.email?.let { it1 ->
                            viewModel.editInfoUser(
                                it, it1, MySharedPreferences.getString(
                                    requireContext(), "token_fcm",""
                                )
                            )
                        }
                        MySharedPreferences.getString(
                            requireContext(),
                            "token_fcm",""
                        )
                            ?.let { it1 ->
                                viewModel.setFcm(
                                    it1,
                                    "android"
                                )
                            }
                    }
                    startActivity(Intent(requireActivity(), CourierMainMenuActivity::class.java))
                    // Finishes every activity in the task, so Back cannot return to the login
                    // screen.
                    requireActivity().finishAffinity()
                }
                is DataResult.Error -> {
                    it.exception.message?.let { it1 ->
                        Lan.getTranslation("attention", requireContext()).let { it2 ->
                            filedPoPap(
                                it1, it2)
                        }
                    }
                    showLoaderF(false)
                }
            }
        }
    }

    /**
     * True makes the loader visible. False sets it to GONE, so it takes no layout space.
     */
    fun showLoaderF(view: Boolean) {
        if (view) {
            binding.itemLoader.loader.visibility = View.VISIBLE
        } else {
            binding.itemLoader.loader.visibility = View.GONE
        }
    }

}
