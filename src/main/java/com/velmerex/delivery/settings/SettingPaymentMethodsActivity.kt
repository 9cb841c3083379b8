/*
 * Shows the user's saved payment methods and lets them add, edit and delete them. Three LiveData
 * streams from PaymentViewModel drive the screen: cart delivers the list, while editcart and
 * cart_delete report edits and deletions. A successful edit or delete calls paymentMethods()
 * again, so cart rebuilds the list. Adding a card opens AddCardActivity through an activity result
 * launcher and reloads the list when it returns RESULT_OK. All observers are registered in
 * onCreate before the first load is requested.
 */
package com.velmerex.delivery.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.tsuryo.swipeablerv.SwipeLeftRightCallback
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.payment.Datum
import com.velmerex.delivery.api.modelApi.payment.PaymentMethodsResponse
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentSettingPaymentMethodBinding
import com.velmerex.delivery.settings.addcard.AddCardActivity
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.adapter.PayItemAdapter
import com.velmerex.delivery.view.client.viewmodel.settings.PaymentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingPaymentMethodsActivity : BaseActivity() {
    override fun getLayoutResourceId() = R.layout.fragment_setting_payment_method


    private val viewModel: PaymentViewModel by viewModel()
    lateinit var adapter: PayItemAdapter
    lateinit var binding: FragmentSettingPaymentMethodBinding
    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the result API requires; a cancelled add-card screen leaves the list untouched.
     */
    private val startAddCard = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.paymentMethods()
        }
    }
    /**
     * Holds the last non-null list received from cart and stays uninitialised until the first
     * successful load.
     */
    lateinit var data: List<Datum>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSettingPaymentMethodBinding.inflate(layoutInflater)
        Lan.screenSettingPaymentMethods(binding,this)
        setContentView(binding.root)

        Helper.setOnClickListenerWithScaleAnimation(binding.btnBack){
            finish()
        }


        Helper.setOnClickListenerWithScaleAnimation(binding.addCardMethods) {

            var intent = Intent(this@SettingPaymentMethodsActivity, AddCardActivity::class.java)
            intent.putExtra("add_card", true)

            startAddCard.launch(intent)

        }

        viewModel.cart.observe(this) {
            when (it) {
                is DataResult.Error -> {
                    it.exception.message?.let { message -> filedPoPap(message, "") }
                    showLoader(false)
                }

                is DataResult.Success -> {
                    val data = it.data as PaymentMethodsResponse

                    // An empty or null list hides the RecyclerView without rebuilding the adapter,
                    // so an adapter built earlier stays attached but out of view.
                    if (data.data != null && data.data!!.isNotEmpty()) {
                        binding.paymentMethodsList.visibility = View.VISIBLE
                        initAdapterPay(data.data!!)
                    } else {
                        binding.paymentMethodsList.visibility = View.GONE
                    }

                    data.data?.let { list -> this.data = list }
                    // The whole response, not just the list, is stored under the key card on every
                    // successful load, including empty ones.
                    MySharedPreferences.saveObject(this, "card", data)


                }
            }
        }
        viewModel.editcart.observe(this) {
            when (it) {
                is DataResult.Error -> {
                    it.exception.message?.let { message -> filedPoPap(message, "") }
                    // After a failed edit the list is requested again, so the rows are rebuilt
                    // from a fresh response.
                    viewModel.paymentMethods()
                    showLoader(false)
                }

                is DataResult.Success -> {
                    val data = it.data as ResponsEmpety
                    if (it.data != null && it.data.success == true) {
                        viewModel.paymentMethods()
                    }


                }
            }
        }

        viewModel.cart_delete.observe(this) {
            when (it) {
                is DataResult.Error -> {
                    it.exception.message?.let { message -> filedPoPap(message, "") }
                    // A failed delete only redraws the rows from the unchanged list and does not
                    // request a new one.
                    adapter.notifyDataSetChanged()
                    showLoader(false)
                }

                is DataResult.Success -> {
                    val data = it.data as ResponsEmpety
                    if (it.data != null && it.data.success == true) {
                        viewModel.paymentMethods()
                    }

                }
            }
        }
        // Requested last so every observer above is attached before the first result arrives.
        viewModel.paymentMethods()
    }

    private fun initAdapterPay(data: List<Datum>) {


        binding.paymentMethodsList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Both item callbacks send the same request: the item's id as a string and the value 1.
        adapter = PayItemAdapter(this, data, { item ->
            viewModel.editPay(item.id.toString(), "1")

        }, { item ->
            viewModel.editPay(item.id.toString(), "1")
        })

        // Swiping a card to the left deletes it
        binding.paymentMethodsList.setListener(object : SwipeLeftRightCallback.Listener {
            override fun onSwipedLeft(position: Int) {
                // position indexes the list passed to this call, so it has to match the list the
                // adapter was built with; the method argument payu is fixed.
                viewModel.deletePaymentMethod(data[position].id.toString(), "payu")
            }

            override fun onSwipedRight(position: Int) {

            }

        })


        binding.paymentMethodsList.adapter = adapter


    }


}
