/*
 * Courier phone login screen. A country-code picker is attached to the phone field, and the login
 * button is enabled only while the picker reports a valid number. A tap sends an OTP request
 * through the shared UserViewModel, and the observer of its phone result then opens the code-entry
 * screen with the number or shows the returned message in a popup.
 */
package com.velmerex.delivery.view.courier.login.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.navigation.Navigation
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.base.BaseFragment
import com.velmerex.delivery.databinding.FragmentLoginPhoneCourierBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.login.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourierLoginPhoneFragment : BaseFragment() {

    lateinit var binding: FragmentLoginPhoneCourierBinding
    private val userViewModel: UserViewModel by  viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginPhoneCourierBinding.inflate(inflater, container, false)

        // The button starts disabled and is enabled only by the validity listener set up in
        // setClickInit.
        Helper.buttonCheck(binding.btnCourierLogin,false)
        showKeyboard()
        binding.editTextPhone.isFocusable=true
        binding.editTextPhone.isFocusableInTouchMode=true
        binding.editTextPhone.requestFocus()
        setClickInit()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Lan.fragmentCourierLoginPhone(binding,requireContext())
        userViewModel.phone.observe(viewLifecycleOwner) { result ->
            when(result) {
                is DataResult.Success -> {
                    val login = result.data as ResponsLogin
                    // Both conditions must hold, so a response with success true but a non-null
                    // errors value still goes to the popup branch.
                    if( login.success == true && login.errors == null){
                        val bundle = Bundle().apply {
                            // The number is the country code plus only the digits of the field.
                            // For example, code "7" and field "(912) 345-67-89" give
                            // "79123456789", the same string sent in sendOtp.
                            putString("phone", binding.ccp.selectedCountryCode+binding.editTextPhone.text.toString().replace("[^0-9]".toRegex(), ""))

                        }

                        Navigation.findNavController(view).navigate(
                            R.id.action_navigation_courier_phone_to_courierLoginPhoneEnterCodeFragment,
                            bundle
                        )
                    }else {
                        login.message?.let { filedPoPap(it, Lan.getTranslation("attention",requireContext())) }
                    }
                    // The button is re-enabled after every result because the click handler
                    // disables it while the request is in flight.
                    binding.btnCourierLogin.isEnabled=true
                    showLoaderF(false)
                }

                is DataResult.Error -> {
                    showLoaderF(false)
                    binding.btnCourierLogin.isEnabled=true
                    result.exception.message?.let { filedPoPap(it,"") }
                    showLoaderF(false)
                }
            }

        }


    }

    /**
     * When hidden, the loader is set to GONE, so it takes no layout space.
     */
    fun showLoaderF(view:Boolean){
        if (view) {
            binding.itemLoader.loader.visibility = View.VISIBLE
        } else {
            binding.itemLoader.loader.visibility = View.GONE
        }
    }
    private fun setClickInit(){

        // Registering the field lets the picker auto-format it and judge validity against the
        // selected country.
        binding.ccp.registerCarrierNumberEditText(binding.editTextPhone)
        binding.ccp.setNumberAutoFormattingEnabled(true)
        binding.ccp.setPhoneNumberValidityChangeListener { isValid ->
            Helper.buttonCheck(binding.btnCourierLogin,isValid)
        }
        Helper.setOnClickListenerWithScaleAnimation(binding.btnCourierLogin) {
            // The button is disabled before the request to stop repeat taps until the observer
            // receives a result.
            binding.btnCourierLogin.isEnabled=false
            userViewModel.sendOtp(binding.ccp.selectedCountryCode+binding.editTextPhone.text.toString().replace("[^0-9]".toRegex(), ""))
            showLoaderF(true)
        }
    }
    private fun showKeyboard() {
        val imm =  requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(2, 0)
    }
}
