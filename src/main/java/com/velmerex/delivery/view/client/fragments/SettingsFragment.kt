/*
 * Shows the client's settings screen: it loads the user's profile through the view model, displays
 * the name, email and an initial-letter avatar, and sends each settings row to its own activity.
 * onCreateView inflates the binding, applies translated texts and starts the profile request, and
 * the observer set up in onViewCreated handles the result. A successful result is cached in the
 * repository singleton and in shared preferences, and it then triggers the address request.
 * Logging out goes through a confirmation dialog and a Google sign-out, then exitAll clears local
 * state and restarts MainActivity in a fresh task.
 */
package com.velmerex.delivery.view.client.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.saadahmedsoft.popupdialog.PopupDialog
import com.saadahmedsoft.popupdialog.Styles
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener
import com.velmerex.delivery.MainActivity
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.base.BaseFragment
import com.velmerex.delivery.databinding.FragmentSettingsBinding
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.settings.PopularQuestionsActivity
import com.velmerex.delivery.settings.SettingChangePasswordActivity
import com.velmerex.delivery.settings.SettingChangePhoneNumberActivity
import com.velmerex.delivery.settings.SettingDeliveryAddressActivity
import com.velmerex.delivery.settings.SettingLanguageActivity
import com.velmerex.delivery.settings.SettingPaymentMethodsActivity
import com.velmerex.delivery.settings.SettingPersonalInformationActivity
import com.velmerex.delivery.settings.SettingPrivacyPolicyActivity
import com.velmerex.delivery.utils.GetSettings
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.login.UserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment() {
    /**
     * Injected by Koin; its profile stream carries the result of getProfile_2 to the observer in
     * onViewCreated.
     */
    private val userViewModel : UserViewModel by viewModel()
    /**
     * Assigned only in onCreateView, so onResume and onViewCreated depend on onCreateView having
     * run first, which the fragment lifecycle guarantees.
     */
    lateinit  var binding : FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBinding
            .inflate(inflater, container, false)
        Lan.fragmentSettings(binding , requireContext())
        // The request starts before the observer exists; the observer attached in onViewCreated
        // receives the result once the view lifecycle is active.
        userViewModel.getProfile_2()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Translations are reapplied on every resume, so a language picked in
        // SettingLanguageActivity shows up when the user comes back here.
        Lan.fragmentSettings(binding , requireContext())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed,
        // even if the fragment itself lives on.
        userViewModel.profile.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    // Assumes every success payload is a ResponsProfile; any other type throws
                    // ClassCastException.
                    val response = it.data as ResponsProfile
                    // The profile is kept in memory and under the "profile" preferences key. The
                    // address request is chained only after a profile loads successfully.
                    RepositorySingleton.getInstance()!!.profile = response
                    MySharedPreferences.saveObject(requireActivity(), "profile", response)
                    userViewModel.getAddress_2()
                    binding.namePerson.text = response.data?.name
                    binding.emailPerson.text = response.data?.email
                    // Uses the first character of the name, so "Anna" gives "A"; a null or empty
                    // name falls back to an empty string.
                    binding.avatarView.setAvatarInitials(response.data?.name?.toCharArray()?.firstOrNull()?.toString() ?: "")
                    binding.avatarView.setAvatarInitialsTextColor(resources.getColor(R.color.white))
                    binding.avatarView.setAvatarInitialsBackgroundColor(resources.getColor(R.color.main_color))
                }
                is DataResult.Error -> {
                    // A null error message shows no popup, but the loader is still hidden.
                    it.exception.message?.let { error -> filedPoPap(error, "") }
                    showLoader(false)
                }
                else -> {}
            }
        }

        // Each row below starts its own settings activity and passes no extras.
        binding.personalInformation.setOnClickListenerWithScaleAnimation {
            startActivity(Intent(requireActivity() , SettingPersonalInformationActivity::class.java))
        }
        binding. deliveryAddress.setOnClickListenerWithScaleAnimation {
            startActivity(Intent(requireActivity() , SettingDeliveryAddressActivity::class.java))

        }
         binding. paymentMethods.setOnClickListenerWithScaleAnimation {
             startActivity(Intent(requireActivity() , SettingPaymentMethodsActivity::class.java))
        }
        binding.changePass.setOnClickListenerWithScaleAnimation {
            startActivity(Intent(requireActivity() , SettingChangePasswordActivity::class.java))
        }
        binding. changePhoneNumber.setOnClickListenerWithScaleAnimation {
            startActivity(Intent(requireActivity() , SettingChangePhoneNumberActivity::class.java))
        }

        binding. btnManager.setOnClickListenerWithScaleAnimation {
            val prof = MySharedPreferences.getObject(requireContext(), "profile", ResponsProfile::class.java)
            // The !! chain below throws NullPointerException if this profile, its data or
            // managerPhone is null.
            val profile = Helper.getProfile(requireContext())
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:\"${profile !!.data!!.managerPhone!!}\"")
            if (Build.VERSION.SDK_INT>=30){
                startActivity(intent)
            }else {
                startActivity(intent)
            }
        }

       binding. changeLanguage.setOnClickListenerWithScaleAnimation {
            startActivity(Intent(requireActivity() , SettingLanguageActivity::class.java))
        }

        binding.btnPrivacyPolicy.setOnClickListenerWithScaleAnimation {
            startActivity(Intent(requireActivity() , SettingPrivacyPolicyActivity::class.java))

        }
        binding. btnFaq.setOnClickListenerWithScaleAnimation{
            startActivity(Intent(requireActivity() , PopularQuestionsActivity::class.java))

        }
        binding. btnLogOut.setOnClickListenerWithScaleAnimation {
            // Logging out never happens directly; it always passes through the confirmation
            // dialog.
            logOutNew()
        }
    }
    // log out
    fun logOutNew() {
        // setCancelable(false) means only the two buttons can close this dialog. Button texts come
        // from Lan translation keys.
        PopupDialog.getInstance(requireContext())
            .setStyle(Styles.IOS)
            .setHeading(Lan.getTranslation("attention", requireContext()))
            .setDescription(Lan.getTranslation("are-you-sure-you-want", requireContext()))
            .setPositiveButtonText(Lan.getTranslation("log-out", requireContext()))
            .setNegativeButtonText(Lan.getTranslation("cancel", requireContext()))
            .setPositiveButtonTextColor(R.color.main_grey)
            .setNegativeButtonTextColor(R.color.main_color)
            .setCancelable(false)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog) {
                    super.onPositiveClicked(dialog)
                    dialog.dismiss()
                    // The options must match the Google sign-in configuration so that signOut acts
                    // on the same client session.
                    val gso =
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build()
                    val client = GoogleSignIn.getClient(requireActivity(), gso)
                    // exitAll is reached on both the completion and failure paths, so local logout
                    // goes ahead whatever the Google sign-out result.
                    client.signOut().addOnCompleteListener(requireActivity()) {
                        exitAll()
                    }.addOnFailureListener {
                        exitAll()
                    }

                }

                override fun onNegativeClicked(dialog: Dialog) {
                    super.onNegativeClicked(dialog)
                    dialog.dismiss()
                }
            })

    }
    /**
     * Clears stored settings, refreshes FCM and removes the "token" key before starting
     * MainActivity, so the new task begins with no session.
     */
    fun exitAll() {
        GetSettings.clearSetting(requireContext())
        Helper.refreshFCM(requireContext())
        val intent = Intent(requireContext(), MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so pressing back
        // cannot return to this logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        MySharedPreferences.removeKey(requireContext(), "token")
        startActivity(intent)
        exitMain()
    }
}
