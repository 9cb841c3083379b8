/*
 * Shows the courier's settings screen. onCreateView inflates the binding, then onViewCreated
 * applies the localized texts, fills the rating and header initials, and binds each row to a
 * settings activity, a dial action or logout. setData reads the stored profile for the name and
 * avatar initial. onResume repeats the texts and setData, so changes made in an opened settings
 * activity appear on return. The lateinit binding is set only in onCreateView, so every later
 * callback depends on that having run first.
 */
package com.velmerex.delivery.view.courier.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.base.BaseFragment
import com.velmerex.delivery.databinding.FragmentCourierSettingsBinding
import com.velmerex.delivery.settings.PopularQuestionsActivity
import com.velmerex.delivery.settings.SettingChangePasswordActivity
import com.velmerex.delivery.settings.SettingChangePhoneNumberActivity
import com.velmerex.delivery.settings.SettingLanguageActivity
import com.velmerex.delivery.settings.SettingPersonalInformationActivity
import com.velmerex.delivery.settings.SettingPrivacyPolicyActivity
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences

class CourierSettingsFragment : BaseFragment() {
    lateinit var binding: FragmentCourierSettingsBinding
    private val startSettings: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCourierSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Texts and profile data are refreshed before super.onResume, so a language or profile change
     * made in another activity shows as soon as this screen is visible again.
     */
    override fun onResume() {
        Lan.fragmentCourierSettings(binding, requireContext())
        setData()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Lan.fragmentCourierSettings(binding, requireContext())

        binding.apply {
            // The initials come from a fixed name. split(" ") gives ["John", "Doe"], and the first
            // characters are 'J' and 'D', which combine to "JD". A name with no space would make
            // the [1] index throw.
            val nameSurnameNice =
                "John Doe"
            val initialFirstName =
                nameSurnameNice.split(" ")[0].first()
            val initialLastName =
                nameSurnameNice.split(" ")[1].first()

            // Falls back to "0.0" when no "rate" entry has been stored.
            rate.text = MySharedPreferences.getString(requireContext(), "rate", "0.0")
            profileImage.text =
                initialFirstName.toString().uppercase() + initialLastName.toString().uppercase()


            Helper.setOnClickListenerWithScaleAnimation(personalInformation) {
                startActivity(
                    Intent(requireActivity(), SettingPersonalInformationActivity::class.java)
                )
            }

            Helper.setOnClickListenerWithScaleAnimation(changePass) {
                startActivity(
                    Intent(requireActivity(), SettingChangePasswordActivity::class.java)
                )
            }

            Helper.setOnClickListenerWithScaleAnimation(changePhoneNumber) {
                startActivity(
                    Intent(
                        requireActivity(), SettingChangePhoneNumberActivity::class.java
                    )
                )
            }
            Helper.setOnClickListenerWithScaleAnimation(btnPrivacyPolicy) {

            }
            // The profile is read at click time, not at view creation, so it reflects the latest
            // stored value.
            Helper.setOnClickListenerWithScaleAnimation(btnManager) {
                val t: ResponsProfile? = Helper.getProfile(requireContext())

                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is involved.
                val intent =
                    Intent(Intent.ACTION_DIAL)

                // Each !! throws a NullPointerException if the stored profile, its data or
                // managerPhone is null, which ends the click with a crash. The number is wrapped
                // in quote characters inside the tel: URI.
                intent.data = Uri.parse("tel:\"" + t!!.data!!.managerPhone!! + "\"")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    startActivity(intent)
                } else {
                    startActivity(intent)
                }
            }
            Helper.setOnClickListenerWithScaleAnimation(changeLanguage) {
                startActivity(
                    Intent(
                        requireActivity(), SettingLanguageActivity::class.java
                    )
                )
            }
            Helper.setOnClickListenerWithScaleAnimation(btnPrivacyPolicy) {
                startActivity(Intent(requireActivity(), SettingPrivacyPolicyActivity::class.java))
            }
            Helper.setOnClickListenerWithScaleAnimation(btnFaq) {
                startActivity(Intent(requireActivity(), PopularQuestionsActivity::class.java))
            }
        }
        // Logout is bound outside the apply block, on binding.logOut directly.
        Helper.setOnClickListenerWithScaleAnimation(binding.logOut) {
            logOut()
        }

        setData()

    }

    /**
     * Called from both onViewCreated and onResume, so it must stay idempotent: it only overwrites
     * view state.
     */
    private fun setData() {
        binding.apply {
            val profile = Helper.getProfile(requireContext())


            // A missing profile or name sets the text to null, which clears the field.
            namePerson.text = profile?.data?.name

            // An empty or null name, or a null profile, leaves the initials empty.
            avatarView.setAvatarInitials(profile?.data?.name?.toCharArray()?.firstOrNull()?.toString() ?: "")
            avatarView.setAvatarInitialsTextColor(resources.getColor(R.color.white))
            avatarView.setAvatarInitialsBackgroundColor(resources.getColor(R.color.main_color))

        }


    }


}
