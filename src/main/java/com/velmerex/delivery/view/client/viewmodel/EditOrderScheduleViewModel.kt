/*
 * Holds the state for a screen that edits an order's schedule and pays for it: it fetches cart,
 * profile, address and payment data through two repositories and publishes each result on its own
 * LiveData for the view to observe. Every fetch runs in viewModelScope and turns any thrown
 * exception into DataResult.Error, so observers see either the repository's result or an error,
 * never an exception. A raw cart body from getCart can be passed back into getCartItems, which
 * parses it into the typed cartData. The view must observe the LiveData again after clear, because
 * clear swaps in new instances.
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
import com.velmerex.delivery.api.modelApi.modelIntent.PaymentIntentSet
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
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

class EditOrderScheduleViewModel(
    private val userRepository: UserRepository,
    private val payURepository: PayURepository
) : ViewModel() {

    /**
     * Filled by retrievePaymentMethodsNew; clear does not replace it, so its last value survives a
     * reset.
     */
    private var _methodsNew =  MutableLiveData<DataResult<PaymentMethodsRespone>>()
    val methodsNew: LiveData<DataResult<PaymentMethodsRespone>> get() = _methodsNew

    private var _restaurant = MutableLiveData<DataResult<ResponsRestaurants>>()
    val restaurant: LiveData<DataResult<ResponsRestaurants>> get() = _restaurant

    private var _profile = MutableLiveData<DataResult<ResponsProfile>>()
    val profile: LiveData<DataResult<ResponsProfile>> get() = _profile

    /**
     * Two streams share StripeResponse: this one is fed by setupIntent and intent below by
     * paymentIntent, so each call's result stays apart.
     */
    private var _stripe = MutableLiveData<DataResult<StripeResponse>>()
    val stripe: LiveData<DataResult<StripeResponse>> get() = _stripe

    private var _intent = MutableLiveData<DataResult<StripeResponse>>()
    val intent: LiveData<DataResult<StripeResponse>> get() = _intent

    private var _address = MutableLiveData<DataResult<ResponsAddress>>()
    val address: LiveData<DataResult<ResponsAddress>> get() = _address

    private var _checkout = MutableLiveData<DataResult<ResponseCheckOut>>()
    val checkout: LiveData<DataResult<ResponseCheckOut>> get() = _checkout

    private var _checkoutAddress = MutableLiveData<DataResult<ResponsEmpety>>()
    val checkoutAddress: LiveData<DataResult<ResponsEmpety>> get() = _checkoutAddress

    /**
     * Public and exposed as MutableLiveData, so the view can also set the parsed cart directly.
     */
    var _cartData = MutableLiveData<Data>()
    val cartData: MutableLiveData<Data> get() = _cartData

    private var _cart = MutableLiveData<DataResult<ResponseBody>>()
    val cart: LiveData<DataResult<ResponseBody>> get() = _cart

    /**
     * A plain field with no LiveData, kept by setData and read by getData, separate from cartData.
     */
    private var cartSave: Data? = null

    fun setData(newData: Data) {
        cartSave = newData
    }

    fun getData(): Data? {
        return cartSave
    }
    /**
     * Each getter reads the current backing field, so observers attached before this call stay on
     * the old instances and see no later results; methodsNew, cart and cartData are left as they
     * are.
     */
    fun clear(){
        _restaurant = MutableLiveData<DataResult<ResponsRestaurants>>()
        _profile = MutableLiveData<DataResult<ResponsProfile>>()

        _stripe = MutableLiveData<DataResult<StripeResponse>>()
        _intent = MutableLiveData<DataResult<StripeResponse>>()

        _address = MutableLiveData<DataResult<ResponsAddress>>()
        _checkout = MutableLiveData<DataResult<ResponseCheckOut>>()
        _checkoutAddress = MutableLiveData<DataResult<ResponsEmpety>>()
    }
    fun retrievePaymentMethodsNew(token:String) {
        viewModelScope.launch {
            // The assignment runs on the main dispatcher that viewModelScope uses, so setting
            // value directly is allowed.
            _methodsNew.value = try {
                payURepository.retrievePaymentMethodsNew(token)
            } catch (e: Exception) {
                DataResult.Error(e)
            }
        }
    }

    fun setupIntent() {
        viewModelScope.launch {
            _stripe.value = try {
                userRepository.setupIntent()
            } catch (e: Exception) {
                DataResult.Error(e)
            }
        }

    }

    /**
     * Publishes the unparsed response body; getCartItems expects that body's text.
     */
    fun getCart(id: String) {
        viewModelScope.launch {
            _cart.value = try {
                userRepository.getCart(id)
            } catch (e: Exception) {
                DataResult.Error(e)
            }
        }
    }

    /**
     * Any parse error is logged only, leaving cartData unchanged, so observers get nothing on bad
     * input.
     */
    fun getCartItems(cartJson: String) {
        viewModelScope.launch {
            try {
                val jsonObject = JSONObject(cartJson)
                // Only the object under "data" is mapped: for {"data":{"id":...}} Gson builds Data
                // from the inner object, and a missing "data" key throws into the catch.
                val dataJsonObject = jsonObject.getJSONObject("data")
                val gson = Gson()
                val data = gson.fromJson(dataJsonObject.toString(), Data::class.java)

                // Acceder a los datos
                println("ID_V: ${data.id}")
                println("Restaurant ID: ${data.restaurant_id}")
                println("Customer ID: ${data.customer_id}")

                // items is a map, destructured into each entry's key and item.
                data.items.forEach { (key, item) ->
                    println("Item ID: $key, Name: ${item.product.name}, Quantity: ${item.quantity},Quantity: ${item.product.category_id}")
                    // Safe calls stop at a null or empty traits list and print null.
                    println("Item ID:"+item.product.traits?.firstOrNull()?.id)
                }

                println("Delivery Price: ${data.prices.delivery}")
                println("Discount Price: ${data.prices.discount}")
                println("SubTotal Price: ${data.prices.sub_total}")
                // Set only after every field above was read, so a cart missing prices throws first
                // and is not published.
                _cartData.value = data
            } catch (ex:Exception){

                Log.e("ErorrJson",ex.localizedMessage)
            }

        }



    }

    fun paymentIntent(intent: PaymentIntentSet) {
        viewModelScope.launch {
            _intent.value = try {
                userRepository.paymentIntent(intent)
            } catch (e: Exception) {
                DataResult.Error(e)
            }
        }
    }
    /**
     * Sends the same CheckOutObject type as setChekoutAddress, but results go to checkout instead
     * of checkoutAddress.
     */
    fun setChekout(dataObject: CheckOutObject) {
        viewModelScope.launch {
            _checkout.value = try {
                userRepository.setChekout(dataObject)
            } catch (e: Exception) {
                DataResult.Error(e)
            }
        }
    }
    fun setChekoutAddress(dataObject: CheckOutObject) {
        viewModelScope.launch {
            _checkoutAddress.value = try {
                userRepository.setChekoutAddress(dataObject)
            } catch (e: Exception) {
                DataResult.Error(e)
            }
        }
    }
    /**
     * Both this and getAddress_2 take no arguments and refill profile and address on each call.
     */
    fun getProfile_2() {
        viewModelScope.launch {
            _profile.value = try {
                userRepository.getProfile()
            } catch (e: Exception) {
                DataResult.Error(e)
            }
        }
    }
    fun getAddress_2() {
        viewModelScope.launch {
            _address.value = try {
                userRepository.getAddress()
            } catch (e: Exception) {
                DataResult.Error(e)
            }
        }
    }
}
