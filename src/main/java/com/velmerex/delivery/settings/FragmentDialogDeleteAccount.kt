/*
 * Confirmation dialog for deleting the account. The submit button asks the view model to delete,
 * and the view model's deleteProfile result, observed for the view's lifetime, decides what
 * happens next. Success closes the dialog and leaves through the host activity. An error keeps the
 * dialog open and shows the exception's message.
 */
package com.velmerex.delivery.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentDialogDeleteAccountBinding
import com.velmerex.delivery.settings.viewmodel.DeleteProfileViewModel
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks before deleting the account (DELETE /api/profile); once the back end has deleted it, the
 * host's exitAll drops the settings and the token and restarts at StartActivity.
 */
class FragmentDialogDeleteAccount : DialogFragment() {
    lateinit var binding: FragmentDialogDeleteAccountBinding
    private val viewModel: DeleteProfileViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets only the inflated layout's own shape show around
        // the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentDialogDeleteAccountBinding.inflate(inflater, container, false)
        Lan.dialogDialogDeleteAccount(binding, requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelBtn.setOnClickListenerWithScaleAnimation { dismiss() }
        // Every tap sends a new request, because the button stays enabled while one is running.
        binding.submitBtn.setOnClickListenerWithScaleAnimation { viewModel.deleteProfile() }
        viewModel.deleteProfile.observe(viewLifecycleOwner) {
            // The host must be a BaseActivity, or this cast throws.
            val activity = requireActivity() as BaseActivity
            when (it) {
                is DataResult.Success -> {
                    // The dialog is dismissed before exitAll leaves the activity.
                    dismiss()
                    activity.exitAll()
                }
                is DataResult.Error -> {
                    // An error with no message shows nothing.
                    it.exception.message?.let { message -> activity.filedPoPap(message, "") }
                }
            }
        }
    }
}
