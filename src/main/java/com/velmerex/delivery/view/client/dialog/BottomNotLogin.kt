package com.velmerex.delivery.view.client.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velmerex.delivery.R
import com.velmerex.delivery.databinding.FragmentBottomSheedNotLoginBinding
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan.fragmentBottomSheetNotLogin

/**
 * Нижний диалог для неавторизованного пользователя
 */
class BottomNotLogin() : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): BottomNotLogin {
            return BottomNotLogin()
        }
    }

    private lateinit var viewBinding: FragmentBottomSheedNotLoginBinding

    /**
     * Stays null until a listener is set; the confirm button needs it.
     */
    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onClickLogin()
    }

    /**
     * Installing the click listener
     * @param onClickListener a click handler
     */
    fun setOnClickListenerWithScaleAnimation(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentBottomSheedNotLoginBinding.inflate(inflater, container, false)
        // Applies the localized texts to the bound views once the layout is inflated.
        viewBinding.fragmentBottomSheetNotLogin(requireContext())
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be chosen before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogPromoTheme)
    }

    /**
     * Installation  onClick Listener
     * @param savedInstanceState
     * @param view View in this fragment
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the close icon and cancel simply close the sheet without calling the listener.
        viewBinding.imageView43.setOnClickListenerWithScaleAnimation {
            dismiss()
        }

        viewBinding.btnConfirm.setOnClickListenerWithScaleAnimation {
         // Skips the callback if no listener was set before the user confirms; dismiss runs only
         // after the callback returns.
         onClickListener?.onClickLogin()
            dismiss()

        }
        viewBinding.btnCancel.setOnClickListenerWithScaleAnimation {
            dismiss()
        }
    }
}
