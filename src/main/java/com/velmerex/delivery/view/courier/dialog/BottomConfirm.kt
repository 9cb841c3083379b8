/*
 * A bottom sheet that asks a courier to confirm delivery of one order and sends the order id and
 * the typed note to a listener. The id comes from the constructor, is written to the state bundle
 * in onSaveInstanceState and read back in onCreate. The listener is set by the caller, or falls
 * back to the parent fragment. The confirm button and unlocking the sliding button both report and
 * dismiss, while the close image and cancel only dismiss.
 */
package com.velmerex.delivery.view.courier.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velmerex.delivery.R
import com.velmerex.delivery.databinding.FragmentBottomSheetCourierDeliveredOrderBinding
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.component.SlidingButton

/**
 * Because the parameter has a default, the system can recreate the sheet with no arguments, and
 * orderId stays null until onCreate reads the saved bundle.
 */
class BottomConfirm constructor(var orderId: String? = null) : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(orderId: String) = BottomConfirm(orderId)
        /**
         * Bundle key shared by onSaveInstanceState and onCreate.
         */
        private const val KEY_ORDER_ID = "order_id"
    }
    private lateinit var viewBinding: FragmentBottomSheetCourierDeliveredOrderBinding

    interface OnClickListener {
        fun onClickConfirm(id: String, note: String)
        fun onStillOnTheWayClicked()
    }

    private var onClickListener: OnClickListener? = null

    fun setOnClickListenerWithScaleAnimation(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentBottomSheetCourierDeliveredOrderBinding.inflate(inflater, container, false)
        Lan.fragmentBottomSheetBottomConfirm(viewBinding, requireContext())

        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overwrites the id only when the bundle holds a non-null string, so on first creation the
        // constructor value stays.
        savedInstanceState?.getString(KEY_ORDER_ID)?.let { orderId = it }
        // A sheet restored by the system reports to the fragment that shows it.
        onClickListener = onClickListener ?: parentFragment as? OnClickListener
        // setStyle is called in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogPromoTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_ORDER_ID, orderId)
    }

    private var orderIdB: String? = orderId
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For an orderId of "1024", the label reads "#1024".
        viewBinding.orderNumber.text = "#$orderId"

        viewBinding.imageView43.setOnClickListenerWithScaleAnimation {
            dismiss()
        }

        viewBinding.btnCancel.setOnClickListenerWithScaleAnimation {
            dismiss()
        }

        viewBinding.btnConfirm.setOnClickListenerWithScaleAnimation {
            // The listener is called only for a non-null id, but the sheet is dismissed in both
            // cases.
            orderId?.let { orderId -> onClickListener!!.onClickConfirm(orderId, viewBinding.editNotes.text.toString()) }
            dismiss()
        }

        viewBinding.slidingButton.setOnSlidingListener(object : SlidingButton.OnSlidingListener {
            override fun onSliding(progress: Float) {
                // Sliding progress is not used here
            }
        })

        // Only the unlocked state confirms, with the same call as the confirm button.
        viewBinding.slidingButton.setOnStateChangeListener { isUnlocked ->
        if (isUnlocked)
        {
            orderId?.let { orderId -> onClickListener!!.onClickConfirm(orderId, viewBinding.editNotes.text.toString()) }
            dismiss()
        }
        }
    }
}
