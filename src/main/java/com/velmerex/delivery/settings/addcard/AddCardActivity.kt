/*
 * Collects a card in the payment SDK's new-card view, tokenizes it on submit, turns the tokenized
 * card into a PaymentMethodAddResponse and sends it to the backend through PaymentViewModel. The
 * submit button runs addCardWithAgreement, the SDK answers through callback, onSuccess builds the
 * request, and the card_add observer chooses how the screen ends. The two intent flags pick that
 * ending: finish with RESULT_OK, return the new method id under "id_pay", or load payment methods,
 * cache them under "card" and then finish. p_id is written by onSuccess and kept across recreation
 * through the saved state.
 */
package com.velmerex.delivery.settings.addcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.payu.android.front.sdk.payment_add_card_module.service.Error
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardCallback
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardService
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.addcart.PaymentMethod
import com.velmerex.delivery.api.modelApi.addcart.PaymentMethodAddResponse
import com.velmerex.delivery.api.modelApi.payment.PaymentMethodsResponse
import com.velmerex.delivery.api.modelApi.stripe.StripeResponse
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.ActivityAddCardBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.viewmodel.settings.PaymentViewModel
import com.yummy.delivery.repository.PersistentRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

const val POS_ID_KEY = "pos_id"
 class AddCardActivity : BaseActivity() {
    internal val persistentRepository: PersistentRepository by inject()
    lateinit var binding: ActivityAddCardBinding
    private val viewModel: PaymentViewModel by viewModel()
    private var setupIntentClientSecret: String? = null
    /**
     * Nothing in this class reassigns this, so every card is sent with brand "visa".
     */
    private var brandNameText: String = "visa"
    private var addCheckOrder=false
     private var payCard=false
     /**
      * Holds the tokenized card value from onSuccess, which the pay-card ending returns to the
      * caller.
      */
     lateinit var p_id :String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the id before observers attach, so a result that arrives after recreation can
        // still return it.
        savedInstanceState?.getString("p_id")?.let { p_id = it }
        updateStatusBarSpacing(this, false)
        binding = ActivityAddCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Lan.screenAddCard(binding,this)
        initClick()
        // Needs binding.newCardView, so it must come after inflate; callback is already set
        // because property initializers run before onCreate.
        val tokenizer = NewCardService.newInstance(binding.newCardView, this, callback)

        Helper.setOnClickListenerWithScaleAnimation(binding.btnSubmit) {
            // The tokenizer gets the posid from the persistent repository; the result arrives
            // later in callback.
            tokenizer.addCardWithAgreement(persistentRepository.posid)
        }
        if (intent != null) {
            addCheckOrder = intent.getBooleanExtra("add_check_order", false)
            payCard = intent.getBooleanExtra("add_check_order_pay", false)

        }

        // In pay mode the checkbox starts unchecked and stays editable; otherwise it is checked
        // and locked, so the card is always saved and made default.
        if (payCard){
            binding.textTitle.text="Pay with credit card"
            binding.checkBox.isChecked=false
        }else{
            binding.checkBox.isChecked=true
            binding.checkBox.isEnabled=false
        }
        // When addCheckOrder is false, the screen finishes at once, with p_id attached only in pay
        // mode. When it is true, a paymentMethods() call is made and the cart observer finishes
        // the screen. A success reply whose success flag is not true takes no branch.
        viewModel.card_add.observe(this) { result ->
            if (result is DataResult.Success) {
                val response = result.data
                if ((response as ResponsEmpety).success==true){
                    if (!addCheckOrder){
                        if (!payCard)
                        {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }else{
                            val returnIntent = Intent()
                            returnIntent.putExtra("id_pay", p_id)
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        }

                        showLoader(false)

                    } else
                        viewModel.paymentMethods()
                }
            } else if (result is DataResult.Error) {
                val error= result.exception
                error.message?.let { filedPoPap(it,"") }
                showLoader(false)
        }
        }


        viewModel.cart.observe(this) { result ->
            if (result is DataResult.Success) {
                val response = result.data
                // Caches the fresh payment method list under "card" before returning RESULT_OK.
                MySharedPreferences.saveObject(this, "card", response as PaymentMethodsResponse)
                setResult(Activity.RESULT_OK)
                finish()
                showLoader(false)
            } else if (result is DataResult.Error) {
                val error= result.exception
                error.message?.let { filedPoPap(it,"") }
                showLoader(false)
            }
        }

        viewModel.stripe.observe(this) { result ->
            if (result is DataResult.Success) {
                val response = result.data
               MySharedPreferences.saveObject(this, "stripe", response as StripeResponse)
                // Reads the response back from preferences to take its client secret.
                setupIntentClientSecret= MySharedPreferences.getObject(this, "stripe", StripeResponse::class.java)!!.data!!.clientSecret.toString()
                showLoader(false)
            } else if (result is DataResult.Error) {
                showLoader(false)
            }
        }

    }

    private val callback = object : NewCardCallback {
        override fun onSuccess(cardPaymentMethod: CardPaymentMethod) {
            val month = cardPaymentMethod.cardExpirationMonth
            val year = cardPaymentMethod.cardExpirationYear
            val numberMask = cardPaymentMethod.cardNumberMasked
            val discriptor = cardPaymentMethod.describeContents()
            Log.e(
                "TAG",
                "card added, month:$month year: $year number Masked: $numberMask" +
                        "discriptor$discriptor"
            )

            var paymentMethodAddResponse: PaymentMethodAddResponse? = PaymentMethodAddResponse()
            // Checked gives use_as_default 1 with dont_save_method 0. Unchecked gives 0 with 1, so
            // a card used only for this payment is neither saved nor made default.
            if (binding.checkBox.isChecked)
                paymentMethodAddResponse!!.use_as_default=1
            else
                paymentMethodAddResponse!!.use_as_default=0
            paymentMethodAddResponse!!.type = "payu"

            val paymentMethod = PaymentMethod()
            paymentMethod.id = cardPaymentMethod.getValue()
            // Kept for the card_add observer, which puts it in the result intent as "id_pay".
            p_id= cardPaymentMethod.getValue()
            // Uses the last four characters of the masked number. For example, "**** **** ****
            // 4242" gives "4242".
            paymentMethod.last_four = cardPaymentMethod.cardNumberMasked.takeLast(4)
            paymentMethod.brand = brandNameText
            if (binding.checkBox.isChecked)
                paymentMethodAddResponse.dont_save_method = 0
            else
                paymentMethodAddResponse.dont_save_method = 1

            paymentMethodAddResponse.paymentMethod = paymentMethod
            viewModel.addPaymentMethod(paymentMethodAddResponse)

        }

        // Errors are only logged, so the screen stays open and the user can submit again.
        override fun onError(error: Error) {
            Log.e("TAG", "Error code" + error.errorCode)
        }


    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because reading an unset lateinit property throws.
        if (::p_id.isInitialized) outState.putString("p_id", p_id)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_add_card
    }

    private fun initClick() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED.
        Helper.setOnClickListenerWithScaleAnimation(binding.btnBack) {
           finish()
        }
    }

}
