/*
 * Shows an existing order's items in an editable list, and lets the user change them, add
 * products, submit the edit or cancel the order. Adapter actions and products picked in
 * SelectProductFragmentDialog go to EditOrderViewModel. The list, totals and popups are driven
 * only by the view model's flows, which observeData collects. Every success or error popup ends
 * the same way: pressing Ok calls iClickUpdatedList and then closes this dialog. observeData is
 * set up before the view model is given the order, so the first list it publishes has collectors
 * waiting for it.
 */
package com.velmerex.delivery.view.client.editorder

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.saadahmedsoft.popupdialog.PopupDialog
import com.saadahmedsoft.popupdialog.Styles
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.responseSchedule.Datum
import com.velmerex.delivery.api.modelApi.responseorder.Item
import com.velmerex.delivery.databinding.FragmentDialogEditOrderBinding
import com.velmerex.delivery.ext.getSubTotal
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.client.adapter.OnItemClickListener
import com.velmerex.delivery.view.client.callback.IClickUpdatedList
import com.velmerex.delivery.view.client.selectproduct.SelectProductFragmentDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Constructor arguments are not saved in a Bundle. The system re-creates a shown dialog with no
 * arguments; the order and the callback stayed with the old screen, so such a dialog closes at once.
 */
class EditOrderFragmentDialog(
    val item: Datum = Datum(),
    val orderId: String = "",
    val iClickUpdatedList: IClickUpdatedList? = null
) : DialogFragment() {
    /**
     * Assigned in onCreateView; anything that reads it before then throws, which is why the
     * collectors only run inside the view lifecycle.
     */
    lateinit var binding: FragmentDialogEditOrderBinding
    /**
     * Koin supplies a view model scoped to this fragment, so it lasts as long as the dialog does,
     * not the activity.
     */
    private val viewModel: EditOrderViewModel by viewModel()

    /**
     * Sends adapter row actions to the view model; an EditOrderAction that is neither RemoveAction
     * nor AddAction is ignored.
     */
    private val listener = object : OnItemClickListener<EditOrderAction> {
        override fun onItemClick(item: EditOrderAction) {
            if (item is EditOrderAction.RemoveAction) {
                viewModel.removeItem(item.item)
            } else if (item is EditOrderAction.AddAction) {
                viewModel.addItem(item.item)
            }
        }
    }

    companion object {
        /**
         * Same as calling the constructor, except that the callback must be non-null here.
         */
        fun newInstance(item: Datum, orderId: String, iClickUpdatedList: IClickUpdatedList): EditOrderFragmentDialog {
            return EditOrderFragmentDialog(item, orderId, iClickUpdatedList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = FragmentDialogEditOrderBinding.inflate(inflater, container, false)
        // Needs the binding it was just given, so it must stay after the inflate call.
        Lan.dialogEditOrder(binding, requireContext())
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the fragment is re-created. dismiss does not
        // stop this method, so setStyle below still runs.
        if (savedInstanceState != null) dismiss()
        // Called in onCreate, before the dialog window is built, so the theme is applied to it.
        setStyle(STYLE_NORMAL, R.style.AlertDialogCustom)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Delivery options are hidden, and the fee shown in observeData is fixed at 0.00.
        binding.formPrice.llDeliveryOption.visibility = View.GONE
        binding.rwProductList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rwProductList.adapter = EditOrderAdapter(listener)

        // With orderId "123", the title ends in " #123" after the two translated words.
        binding.tvTitle.text =
            "${Lan.getTranslation("Edit", requireContext())} ${
                Lan.getTranslation(
                    "Order",
                    requireContext()
                )
            } #$orderId"

        binding.ivClose.setOnClickListenerWithScaleAnimation { dismiss() }
        binding.cancelBtn.setOnClickListenerWithScaleAnimation {
            // Cancel and submit only ask the view model; their results come back through the event
            // flows collected in observeData.
            viewModel.cancelOrder(orderId)
        }

        binding.submitBtn.setOnClickListenerWithScaleAnimation {
            viewModel.editOrder(orderId)
        }

        binding.btnAddMore.setOnClickListenerWithScaleAnimation {
            // The picker is shown on the activity's fragment manager, not as a child of this
            // dialog. Each product picked there goes to updateItemList.
            val dialog = SelectProductFragmentDialog.newInstance(
                restaurantId = "1",
                onItemClickListener = object : OnItemClickListener<Item> {
                    override fun onItemClick(item: Item) {
                        viewModel.updateItemList(item)
                    }
                }
            )
            dialog.show(
                requireActivity().supportFragmentManager,
                dialog.tag
            )
        }
        // Collectors come first so they are in place before initialization publishes the order's
        // items.
        observeData()
        viewModel.initialization(item, orderId)
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return. Each
            // flow has its own launch because each collect suspends for as long as it runs.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops the work for a list once a newer one arrives. The total
                    // equals the subtotal because the delivery fee is always shown as zero.
                    viewModel.items.collectLatest {
                        Log.d("testLogs", "observeData: $it")
                        (binding.rwProductList.adapter as? EditOrderAdapter)?.submitList(it)
                        binding.formPrice.subtotal.text = "${it.getSubTotal()} zł"
                        binding.formPrice.deliverFee.text = "0.00 zł"
                        binding.formPrice.total.text = "${it.getSubTotal()} zł"
                    }
                }
                launch {
                    viewModel.editOrderSuccessEvent.collect {
                        successPoPap(
                            Lan.getTranslation("Order updated successfully.", requireContext()),
                            ""
                        )
                    }
                }
                launch {
                    viewModel.cancelOrderSuccessEvent.collect {
                        successPoPap(
                            Lan.getTranslation("Order Canceled", requireContext()),
                            ""
                        )
                    }
                }
                launch {
                    viewModel.errorMessage.collect {
                        filedPoPap(
                            it, ""
                        )
                    }
                }

            }
        }
    }

    /**
     * Not cancelable, so only Ok closes it. Even after an error, Ok notifies iClickUpdatedList and
     * closes the editor.
     */
    fun filedPoPap(message: String, title: String) {
        PopupDialog.getInstance(requireContext())
            .setStyle(Styles.FAILED)
            .setHeading(title)
            .setDescription(message)
            .setDismissButtonText("Ok")
            .setCancelable(false)
            .setDismissButtonBackground(R.color.main_color)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onDismissClicked(dialog: Dialog) {
                    super.onDismissClicked(dialog)
                    iClickUpdatedList?.clickUpdate()
                    dismiss()
                }
            })
    }

    /**
     * Follows the same close path as filedPoPap, with the success style.
     */
    fun successPoPap(message: String, title: String) {
        PopupDialog.getInstance(requireContext())
            .setStyle(Styles.SUCCESS)
            .setHeading(title)
            .setDescription(message)
            .setDismissButtonText("Ok")
            .setCancelable(false)
            .setDismissButtonBackground(R.color.main_color)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onDismissClicked(dialog: Dialog) {
                    super.onDismissClicked(dialog)
                    iClickUpdatedList?.clickUpdate()
                    dismiss()
                }
            })
    }


}
