/*
 * Shows a bottom sheet where the courier picks one of three reasons an order was not delivered,
 * may toggle a reopen flag and type notes, then confirms. onCreate restores the order id and finds
 * a listener, onCreateView inflates the layout and applies localized text through Lan, and
 * onViewCreated wires the clicks. The confirm handler turns the checked option into a reason code
 * and hands it, with the id, notes and reopen flag, to the listener. Every button ends by
 * dismissing the sheet.
 */
package com.velmerex.delivery.view.courier.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velmerex.delivery.R
import com.velmerex.delivery.databinding.FragmentBottomSheedQuestionNotDeliveredBinding
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan

class BottomContactM(var orderId: String? =null)  : BottomSheetDialogFragment() {

    private var onClickListener: OnClickListener? = null
    lateinit var viewBinding: FragmentBottomSheedQuestionNotDeliveredBinding

    /**
     * Captured at construction from the constructor argument and kept across recreation.
     */
    private var orderIdB = orderId
    /**
     * Stands for the first option: the confirm handler's when has no branch for it, so this value
     * is sent whenever neither other option is checked.
     */
    private var reason = "client_not_respond"

    /**
     * Only stores the listener. If it is not called and the parent fragment does not implement
     * OnClickListener, the listener stays null and confirming with an order id throws at the !!
     * call.
     */
    fun setOnClickListenerWithScaleAnimation(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentBottomSheedQuestionNotDeliveredBinding.inflate(inflater, container, false)
        Lan.fragmentBottomSheetBottomContactM(viewBinding, requireContext())
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value passed at construction wins; the saved one is read only when the system
        // recreates the sheet through the no-argument constructor, leaving orderIdB null.
        if (savedInstanceState != null && orderIdB == null) {
            orderIdB = savedInstanceState.getString(KEY_ORDER_ID)
        }
        // A sheet restored by the system reports to the fragment that shows it.
        onClickListener = onClickListener ?: parentFragment as? OnClickListener
        // Runs in onCreate so the theme is set before the dialog is built.
        this.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogPromoTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_ORDER_ID, orderIdB)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.imageView43.setOnClickListenerWithScaleAnimation {
            this.dismiss()
        }
        // Preselects the first option so the screen matches the default reason.
        viewBinding.templateQuestionNotDelivered.check.isChecked  = true
        val formClick = viewBinding.templateQuestionNotDelivered.formClick
        // Each of the three option handlers checks its own box and clears the other two, so only
        // one reason stays checked.
        formClick.onDebouncedClickListener {
            viewBinding.templateQuestionNotDelivered2.check.isChecked  = false
            viewBinding.checkCancelDriver.isChecked  = false
            viewBinding.templateQuestionNotDelivered.check.isChecked  = true
        }


        val formClick2 = viewBinding.templateQuestionNotDelivered2.formClick
        formClick2.onDebouncedClickListener {
            viewBinding.templateQuestionNotDelivered2.check.isChecked  = true
            viewBinding.checkCancelDriver.isChecked  = false
            viewBinding.templateQuestionNotDelivered.check.isChecked  = false
        }

        val formClickCancelDriver = viewBinding.formCancelDriver
        formClickCancelDriver.onDebouncedClickListener {
            viewBinding.templateQuestionNotDelivered2.check.isChecked  = false
            viewBinding.checkCancelDriver.isChecked  = true
            viewBinding.templateQuestionNotDelivered.check.isChecked  = false
        }

        val formClickReopen = viewBinding.formClickReopen
        formClickReopen.onDebouncedClickListener {
            // The reopen flag is independent of the reason options and simply flips on each tap.
            viewBinding.checkReOpen.isChecked = !viewBinding.checkReOpen.isChecked
        }

        viewBinding.btnConfirm.setOnClickListenerWithScaleAnimation {
            // Cancel-driver is tested first; for example, with it checked the code is
            // "refusal_to_accept_goods" whatever the second box shows.
            when {
                viewBinding.checkCancelDriver.isChecked -> {
                    reason =  "refusal_to_accept_goods"
                }

                viewBinding.templateQuestionNotDelivered2.check.isChecked -> {
                    reason = "driver_mistake"
                }
            }

            // With no order id nothing is reported, but the sheet still closes.
            if (orderIdB != null){
                onClickListener!!.onClickConfirmM(orderIdB!!,
                    reason,
                    viewBinding.editNotes.text.toString(),
                    if(viewBinding.checkReOpen.isChecked) 1 else 0
                )
            }
            this.dismiss()
        }

        viewBinding.btnCancel.setOnClickListenerWithScaleAnimation {
            this.dismiss()
        }
    }

    interface OnClickListener {
        /**
         * retryDeliver is nullable here, yet this sheet always sends 1 (reopen checked) or 0.
         */
        fun onClickConfirmM(id: String, reason: String, feedback: String, retryDeliver: Int?)
    }

    companion object {
        private const val KEY_ORDER_ID = "order_id"

        /**
         * Passes the id through the constructor; orderIdB copies it when the instance is created.
         */
        fun newInstance(orderId: String):BottomContactM{
            return BottomContactM(orderId)
        }
    }
}
