/*
 * Runs the checkout screen's network and cart work and hands the results to observers. Each
 * request method starts a coroutine in viewModelScope and calls UserRepository or PayURepository.
 * It stores the outcome as a DataResult in its own MutableLiveData, which is exposed through a
 * read-only getter, and any thrown Exception becomes DataResult.Error. Cart JSON is parsed locally
 * into Data and published through cartData, while setData and getData keep a separate plain copy.
 * Because clear replaces backing instances, observers must read the public properties again after
 * calling it.
 */
package com.velmerex.delivery.view.client.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.checkout.CheckOutObject
import com.velmerex.delivery.api.modelApi.checkout.PayURequest
import com.velmerex.delivery.api.modelApi.modelIntent.PaymentIntentSet
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responsecheckout.PayuResponseCheckOut
import com.velmerex.delivery.api.modelApi.responsecheckout.ResponseCheckOut
import com.velmerex.delivery.api.modelApi.restaurants.ResponsRestaurants
import com.velmerex.delivery.api.modelApi.stripe.StripeResponse
import com.velmerex.delivery.modelmain.cartuser.cartorder.Data
import com.velmerex.delivery.payU.api.model.paymentmethods.PaymentMethodsRespone
import com.velmerex.delivery.repository.PayURepository
import com.velmerex.delivery.repository.UserRepository
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class CheckOutOrderViewModel constructor(
    private val userRepository: UserRepository,
    private val payURepository: PayURepository

) : ViewModel() {



    /**
     * Holds the latest payment-methods result from PayURepository, and clear never replaces it.
     */
    private var _methodsNew = MutableLiveData<DataResult<PaymentMethodsRespone>>()
    fun retrievePaymentMethodsNew(token: String) {
        viewModelScope.launch {
            try {
                _methodsNew.value = payURepository.retrievePaymentMethodsNew(token)
            } catch (t: Exception) {
                _methodsNew.value = DataResult.Error(t)
            }
        }
    }


    private var _restaurant = MutableLiveData<DataResult<ResponsRestaurants>>()
    private var _profile = MutableLiveData<DataResult<ResponsProfile>>()
    private var _stripe = MutableLiveData<DataResult<StripeResponse>>()
    private var _intent = MutableLiveData<DataResult<StripeResponse>>()
    private var _address = MutableLiveData<DataResult<ResponsAddress>>()
    private var _checkout = MutableLiveData<DataResult<ResponseCheckOut>>()
    private var _payuCheckout = MutableLiveData<DataResult<PayuResponseCheckOut>>()
    private var _checkoutAddress = MutableLiveData<DataResult<ResponsEmpety>>()
    private var _cartData = MutableLiveData<Data>()


    val methodsNew: LiveData<DataResult<PaymentMethodsRespone>> get() = _methodsNew
    val restaurant: LiveData<DataResult<ResponsRestaurants>> get() = _restaurant
    val profile: LiveData<DataResult<ResponsProfile>> get() = _profile
    val stripe: LiveData<DataResult<StripeResponse>> get() = _stripe
    val intent: LiveData<DataResult<StripeResponse>> get() = _intent
    val address: LiveData<DataResult<ResponsAddress>> get() = _address
    val checkout: LiveData<DataResult<ResponseCheckOut>> get() = _checkout
    val payuCheckout: LiveData<DataResult<PayuResponseCheckOut>> get() = _payuCheckout
    val checkoutAddress: LiveData<DataResult<ResponsEmpety>> get() = _checkoutAddress
    /**
     * Unlike the other properties, this is typed as MutableLiveData, so callers can also write the
     * cart directly.
     */
    val cartData: MutableLiveData<Data>
        get() = _cartData

    /**
     * The getters read these var fields each time, so after this call they return fresh empty
     * instances with no value. Observers still attached to the old instances get no further
     * updates. _methodsNew, _payuCheckout, _cart and _cartData keep their instances and values.
     */
    fun clear(){
        _restaurant = MutableLiveData()
        _profile = MutableLiveData()
        _stripe = MutableLiveData()
        _intent = MutableLiveData()
        _address = MutableLiveData()
        _checkout = MutableLiveData()
        _checkoutAddress = MutableLiveData()
    }
    private var _cart = MutableLiveData<DataResult<ResponseBody>>()
    val cart: LiveData<DataResult<ResponseBody>> get() = _cart
    /**
     * Plain storage, separate from _cartData. getData returns null until setData has been called,
     * and the two never sync with each other.
     */
    private var cartSave: Data? = null

    fun setData(newData: Data) {
        cartSave = newData
    }

    fun getData(): Data? {
        return cartSave
    }

    /**
     * Its result goes to stripe, while paymentIntent uses the separate intent holder even though
     * both carry StripeResponse.
     */
    fun setupIntent() {
        viewModelScope.launch {
            try {
                _stripe.value = userRepository.setupIntent()
            } catch (t: Exception) {
                _stripe.value = DataResult.Error(t)
            }
        }
    }
    /**
     * Stores the raw ResponseBody, and getCartItems is what turns cart JSON into Data.
     */
    fun getCart(id: String) {
        viewModelScope.launch {
            try {
                _cart.value = userRepository.getCart(id)
            } catch (t: Exception) {
                _cart.value = DataResult.Error(t)
            }
        }
    }
    /**
     * Expects a top-level JSON object with a "data" key. If parsing fails, the exception is only
     * logged, _cartData keeps its previous value and observers hear nothing.
     */
    fun getCartItems(cartJson: String) {
        viewModelScope.launch {

        try {
            val gson = Gson()
            // For {"data":{"id":"7",...}}, org.json extracts the inner object, turns it back into
            // a string and hands it to Gson, so only that inner object maps onto Data.
            val data: Data = gson.fromJson(JSONObject(cartJson).getJSONObject("data").toString(), Data::class.java)

            println("ID_V: ${data.id}")
            println("Restaurant ID: ${data.restaurant_id}")
            println("Customer ID: ${data.customer_id}")

            // Destructuring into (itemId, value) treats items as a map keyed by item id.
            for ((itemId, value) in data.items) {
                println("Item ID: $itemId, Name: ${value.product.name}, Quantity: ${value.quantity},Quantity: ${value.product.category_id}")
                // traits may be null or empty, and then null is printed.
                println("Item ID:${value.product.traits?.firstOrNull()?.id}")
            }

            println("Delivery Price: ${data.prices.delivery}")
            println("Discount Price: ${data.prices.discount}")
            println("SubTotal Price: ${data.prices.sub_total}")
            // Reached only if every print above runs without throwing, so a failure while reading
            // any item leaves the cart unpublished.
            _cartData.value = data
        } catch (e: Exception) {
            Log.e("ErorrJson",e.localizedMessage)
        }
        }
    }
    fun paymentIntent(intent: PaymentIntentSet) {
        viewModelScope.launch {
            try {
                _intent.value = userRepository.paymentIntent(intent)
            } catch (t: Exception) {
                _intent.value = DataResult.Error(t)
            }
        }
    }
    /**
     * The PayU checkout goes through userRepository, not payURepository, and its result lands in
     * payuCheckout, which clear leaves alone.
     */
    fun sendPayuRequest(payURequest: PayURequest) {
        viewModelScope.launch {
            try {
                _payuCheckout.value = userRepository.sendPayuRequest(payURequest)
            } catch (t: Exception) {
                _payuCheckout.value = DataResult.Error(t)
            }
        }
    }
    /**
     * Sends the same CheckOutObject type as setChekoutAddress, but posts the reply to checkout
     * rather than checkoutAddress, so callers observe separate outcomes.
     */
    fun setChekout( dataObject: CheckOutObject){
        viewModelScope.launch {
            try {
                _checkout.value = userRepository.setChekout(dataObject)
            } catch (t: Exception) {
                _checkout.value = DataResult.Error(t)
            }
        }
    }
    /**
     * The reply is a ResponsEmpety result, so observers learn mainly success or failure.
     */
    fun setChekoutAddress( dataObject: CheckOutObject){
        viewModelScope.launch {
            try {
                _checkoutAddress.value = userRepository.setChekoutAddress(dataObject)
            } catch (t: Exception) {
                _checkoutAddress.value = DataResult.Error(t)
            }
        }
    }
    /**
     * Overwrites any earlier profile result. An exception is wrapped as DataResult.Error rather
     * than thrown to the caller.
     */
    fun getProfile_2(){
        viewModelScope.launch {
            try {
                _profile.value = userRepository.getProfile()
            } catch (t: Exception) {
                _profile.value = DataResult.Error(t)

            }
        }
    }
    /**
     * Same pattern as getProfile_2, with the address result published through address.
     */
    fun getAddress_2(){
        viewModelScope.launch {
            try {
                _address.value = userRepository.getAddress()
            } catch (t: Exception) {
                _address.value = DataResult.Error(t)

            }
        }
    }
}
