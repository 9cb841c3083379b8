/*
 * Shows a restaurant's products in a dialog so the user can pick one, then hands the chosen result
 * back to whoever opened it. When the view is created it sets up the product list and the category
 * spinner, starts collecting the view model's flows, and then asks the view model to load the
 * given restaurant. A product tap goes to the view model rather than straight to the caller. Only
 * when the view model emits on addItemEvent does the caller's listener get the resulting Item, and
 * the dialog then closes.
 */
package com.velmerex.delivery.view.client.selectproduct

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import com.skydoves.powerspinner.IconSpinnerAdapter
import com.skydoves.powerspinner.IconSpinnerItem
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.product.Datum
import com.velmerex.delivery.api.modelApi.responseorder.Item
import com.velmerex.delivery.databinding.FragmentDialogSelectProductBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.client.adapter.OnItemClickListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The listener is a constructor argument, so it is not restored if the system recreates the
 * fragment; such a dialog, made with no arguments, closes at once.
 */
class SelectProductFragmentDialog(val restaurantId: String = "", private val onItemClickListener: OnItemClickListener<Item>? = null) : DialogFragment() {

    companion object {
        /**
         * Both values go straight to the constructor, and nothing is stored in fragment arguments.
         */
        fun newInstance(
            restaurantId: String,
            onItemClickListener: OnItemClickListener<Item>
        ): SelectProductFragmentDialog {
            return SelectProductFragmentDialog(restaurantId, onItemClickListener)
        }
    }

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDialogSelectProductBinding
    private val viewModel: SelectProductViewModel by viewModel()

    /**
     * Taps on a Datum row are routed through viewModel.addItem, and the caller only hears back
     * later, as an Item, through addItemEvent.
     */
    private val listener = object : OnItemClickListener<Datum>{
        override fun onItemClick(item: Datum) {
            viewModel.addItem(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the dialog window's default background so that only the inflated layout's own
        // drawing is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentDialogSelectProductBinding.inflate(inflater, container, false)
        Lan.dialogSelectProduct(binding,requireContext())
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // DialogFragment only applies setStyle if it is called before the dialog is created, which
        // is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.AlertDialogCustom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rwProductList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rwProductList.adapter = SelectProductAdapter(listener)
        val adapter = IconSpinnerAdapter(binding.spinnerCategory)
        binding.spinnerCategory.setSpinnerAdapter(adapter)
        Helper.setOnClickListenerWithScaleAnimation(binding.ivClose) {
            dismiss()
        }

        // The collectors only start running once the view reaches STARTED, which happens after
        // this method returns.
        observeData()
        viewModel.initialize(restaurantId)
    }

    private fun observeData(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels the child collectors whenever the view drops below STARTED and relaunches
            // them when it returns, so the views are not updated while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Because of the as? cast, a list is silently dropped if the RecyclerView
                    // holds any other adapter type.
                    viewModel.items.collect { newItems ->
                        (binding.rwProductList.adapter as? SelectProductAdapter)?.submitList(newItems)
                    }
                }

                launch {
                    viewModel.addItemEvent.collect { item ->
                        onItemClickListener?.onItemClick(item)
                        // Dismisses after the first event, so each dialog instance delivers at
                        // most one selection.
                        dismiss()
                    }
                }

                launch {
                    viewModel.categories.collect { categories ->
                        val items = categories.map { IconSpinnerItem(text = it.name.toString()) }
                        // An empty category list leaves the spinner as it was. Otherwise the first
                        // category is preselected, and the empty listener means picking another
                        // category changes only the spinner's text.
                        if (items.isNotEmpty()) {
                            binding.spinnerCategory.setItems(items)
                            binding.spinnerCategory.selectItemByIndex(0)
                            binding.spinnerCategory.setOnSpinnerItemSelectedListener<IconSpinnerItem> { _, _, _, _ -> }
                        }
                    }
                }

                launch {
                    // Every emitted message opens its own failure popup with an empty heading, and
                    // the button only closes it.
                    viewModel.errorMessage.collect { message ->
                        PopupDialog.getInstance(requireContext())
                            .setStyle(Styles.FAILED)
                            .setHeading("")
                            .setDescription(message)
                            .setDismissButtonText("Ok")
                            .setDismissButtonBackground(R.color.main_color)
                            .showDialog(object : OnDialogButtonClickListener() {})
                    }
                }

                launch {
                    // True shows the loader. False hides it with GONE, so it also takes up no
                    // layout space.
                    viewModel.showLoaderEvent.collect { isLoading ->
                        binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
