/*
 * Shows the user's name and email for editing and lets them pick or take an avatar photo. onCreate
 * first fills the fields from a profile cached in shared preferences, then asks the view model for
 * a fresh profile. Two observed results drive the screen. The profile result rewrites the
 * repository singleton and the cache, then refills the fields. The edit result reports success or
 * failure in a popup and, on success, fetches the profile again. The save button turns the loader
 * on, and every branch of the edit observer turns it off.
 */
package com.velmerex.delivery.settings

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.velmerex.delivery.BottomSheetAddPhoto
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentSettingsPersonalInformationBinding
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.login.UserViewModel
import io.getstream.avatarview.coil.loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class SettingPersonalInformationActivity : BaseActivity() {
    private val binding by lazy { FragmentSettingsPersonalInformationBinding.inflate(layoutInflater) }
    private val userViewModel: UserViewModel by viewModel ()

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_settings_personal_information
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Lan.screenSettingPersonalInformation(binding,this)

        // The fetched profile arrives through the profile observer below, which refreshes the
        // cache and the fields.
        userViewModel.getProfile_2()


        binding.btnBack.setOnClickListenerWithScaleAnimation { finish() }

        binding.deleteAccount.setOnClickListenerWithScaleAnimation {
            val dialog =   FragmentDialogDeleteAccount()
            dialog.show(supportFragmentManager,"deleteAccount")

        }


        // Handles the outcome of editInfoUser, started from the save button in setClick.
        userViewModel.editinfo.observe(this, Observer { result ->
            when (result) {
                is DataResult.Success -> {
                    val responsProfile = result.data as ResponsProfile
                    // An edit counts as successful only when the success flag is true and no error
                    // text is present; anything else goes to the failure popup.
                    if (responsProfile.success == true && responsProfile.error == null) {
                        showLoader(false)
                        RepositorySingleton.getInstance()!!.profile = responsProfile
                        // Fetches the profile again so the profile observer re-caches it and
                        // refills the fields with the server's copy.
                        userViewModel.getProfile_2()
                        responsProfile.message?.let {
                            successPoPap(it, "Profile")
                        }
                    } else {
                        // The failure text comes from error when no errors list is present, and
                        // from message otherwise.
                        if (responsProfile.errors == null) {
                            responsProfile.error?.let { filedPoPap(it,"Profile")
                            }
                        } else {
                            responsProfile.message?.let { filedPoPap(it,"Profile") }
                        }
                        showLoader(false)
                    }
                }
                is DataResult.Error -> {
                    result.exception.message?.let {
                        filedPoPap(it,"") }
                    showLoader(false)
                }
            }
        })
        // Receives the profile requested in onCreate and after each successful edit.
        userViewModel.profile.observe(this, Observer { result ->
            when (result) {
                is DataResult.Success -> {
                    val responsProfile = result.data as ResponsProfile
                    RepositorySingleton.getInstance()!!.profile = responsProfile
                    // Stores the profile under the same "profile" key that setData reads back.
                    MySharedPreferences.saveObject(this,"profile",responsProfile)

                    // Initials are the first character of the name, so "abc" gives "a"; a missing
                    // or empty name gives no initials.
                    binding.avatarView.setAvatarInitials(responsProfile.data?.name?.toCharArray()?.firstOrNull()?.toString() ?: "")
                    binding.avatarView.setAvatarInitialsTextColor(resources.getColor(R.color.white))
                    binding.avatarView.setAvatarInitialsBackgroundColor(resources.getColor(R.color.main_color))

                    binding.addPhoto.setOnClickListenerWithScaleAnimation {
                        val sheetAddPhoto =   BottomSheetAddPhoto.newInstance()
                        // Show the BottomSheetDialog
                        sheetAddPhoto.show(supportFragmentManager, sheetAddPhoto.tag)
                    }
                    // setData reads the cache just written above, so the edit fields show the
                    // newest profile.
                    setData()
                }
                is DataResult.Error -> {
                    result.exception.message?.let {
                        filedPoPap(it,"") }
                    showLoader(false)
                }
            }
        })




        // Fills the screen from the cache before the network answer arrives. The non-null
        // assertions in setData require a cached profile with data.
        setData()

        setClick()
    }

    // Create an ActivityResultLauncher
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                binding.avatarView.setAvatarInitials("")
                binding.avatarView.loadImage(uri)

                Log.d("PhotoPicker", "Selected URI: $uri")
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }



    /**
     * A true result means the camera wrote the photo. The avatar is then loaded from
     * createPictureUrl, which always points to the same file.
     */
    val contract: ActivityResultLauncher<Uri> = registerForActivityResult(TakePicture()) { result ->
        if (result) {
            binding.avatarView.setAvatarInitials("")
            binding.avatarView.loadImage(createPictureUrl())

            Log.d("PhotoPicker1", "Selected URI: ${createPictureUrl()}")
        } else {
            Log.d("PhotoPicker1", "No media selected")
        }
    }

    /**
     * Every capture uses one fixed file name, so each new photo overwrites the last. getUriForFile
     * throws IllegalArgumentException unless a FileProvider with this authority covers filesDir.
     */
    private fun createPictureUrl(): Uri {
        // Create a new file in the app's files directory
        val photoFile = File(filesDir, "camera_photos.png")

        // Get a content URI for the file
        return FileProvider.getUriForFile(this, "com.velmerex.delivery.FileProvider", photoFile)
    }

    private fun setClick() {
        binding.saveChanges.setOnClickListenerWithScaleAnimation {
            // The edit request is sent only for a valid email. Otherwise a popup appears, and
            // since the loader was never shown, nothing needs hiding.
            if (Helper.isValidEmail(binding.personalInformationEmailEdit.text.toString())) {
                showLoader(true)
                userViewModel.editInfoUser(
                    binding.personalInformationNameEdit.text.toString(),
                    binding.personalInformationEmailEdit.text.toString()
                )


            } else {
                filedPoPap("Email is not valid", "Profile")
            }

        }
    }

    /**
     * Reads the cached profile rather than the network result, so it shows whatever was last saved
     * under "profile".
     */
    private fun setData() {
        val responsProfile =
            MySharedPreferences.getObject(this, "profile", ResponsProfile::class.java)
        binding.avatarView.setAvatarInitials(responsProfile?.data?.name?.toCharArray()?.firstOrNull()?.toString() ?: "")
        binding.avatarView.setAvatarInitialsTextColor(resources.getColor(R.color.white))
        binding.avatarView.setAvatarInitialsBackgroundColor(resources.getColor(R.color.main_color))

        binding.addPhoto.setOnClickListenerWithScaleAnimation {
            val sheetAddPhoto =   BottomSheetAddPhoto.newInstance()
            // Show the BottomSheetDialog
            sheetAddPhoto.show(supportFragmentManager, sheetAddPhoto.tag)
        }

        binding.personalInformationNameEdit.setText(
            responsProfile!!.data!!.name
        )
        binding.personalInformationEmailEdit.setText(
            responsProfile.data!!.email
        )
    }
}
