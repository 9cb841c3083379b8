/*
 * A bottom sheet offers two ways to set a picture: pick an image from the gallery or capture one
 * with the camera. Each button starts a launcher owned by the host
 * SettingPersonalInformationActivity and then dismisses the sheet, so results arrive at the
 * activity, not here. For the camera path, it first builds a FileProvider content Uri for a fixed
 * file in the app's files directory.
 */
package com.velmerex.delivery

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velmerex.delivery.databinding.BottomSheetAddPhotoBinding
import com.velmerex.delivery.settings.SettingPersonalInformationActivity
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import java.io.File

/**
 * Both buttons use the launchers registered by the activity that shows the sheet; it is read from
 * the host, so a sheet the system re-creates reaches the new activity.
 */
class BottomSheetAddPhoto : BottomSheetDialogFragment() {

    /**
     * Re-evaluated on each access; throws if the fragment is detached or hosted by any other
     * activity type.
     */
    private val activity get() = requireActivity() as SettingPersonalInformationActivity


    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var viewBinding: BottomSheetAddPhotoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, since onCreate precedes onCreateDialog, where the style is applied.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogPromoTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding= BottomSheetAddPhotoBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Clears the window background so only the sheet layout's own shape is drawn.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    companion object {
        fun newInstance(): BottomSheetAddPhoto {
            return BottomSheetAddPhoto()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.addPicture.setOnClickListenerWithScaleAnimation {

            activity.pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            // Dismissing right after launch is fine because the result is delivered to the
            // activity's launcher.
            dismiss()
        }
        viewBinding.addPhoto.setOnClickListenerWithScaleAnimation {
            activity.contract.launch(createPictureUrl())
            dismiss()
        }
    }

    private fun createPictureUrl(): Uri {
        // A constant name means every capture targets, and may overwrite, the same file.
        val fileName = "camera_photos.png"
        val photoFile = File(
            activity.filesDir, fileName)
        // The authority must match a provider declared in the manifest, and filesDir must be
        // covered by its paths; otherwise this throws IllegalArgumentException.
        return FileProvider.getUriForFile(
            activity,
            "com.velmerex.delivery.FileProvider",
            photoFile
        )
    }

}
