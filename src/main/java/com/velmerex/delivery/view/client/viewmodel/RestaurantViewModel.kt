/*
 * Publishes the results of remote calls to the client screens as observable values. Each fetch
 * method starts a coroutine in viewModelScope and awaits one suspending call, on PayURepository
 * for the PayU login and on UserRepository otherwise. It stores the returned DataResult in a
 * private MutableLiveData, which observers watch through a read-only view. A thrown exception
 * becomes DataResult.Error, so observers get an outcome either way. clear() replaces seven of the
 * eleven holders with empty ones and keeps the setting, fcm, cart and payU holders.
 */
package com.velmerex.delivery.view.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.payment.PaymentMethodsResponse
import com.velmerex.delivery.api.modelApi.product.ResponsProduct
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responseAddress.AddressRessponse
import com.velmerex.delivery.api.modelApi.responsesetting.ResponseSetting
import com.velmerex.delivery.api.modelApi.restaurants.ResponsRestaurants
import com.velmerex.delivery.api.modelApi.stripe.StripeResponse
import com.velmerex.delivery.modelmain.AddressAdd
import com.velmerex.delivery.payU.api.model.AuthenticateResponse
import com.velmerex.delivery.repository.PayURepository
import com.velmerex.delivery.repository.UserRepository

import kotlinx.coroutines.launch

class RestaurantViewModel(
    private val userRepository: UserRepository,
    private val payURepository: PayURepository
) :
    ViewModel() {


    /**
     * The backing fields are var rather than val so that clear() can swap in new instances, and
     * they stay private so only this class can set values.
     */
    private var _setting = MutableLiveData<DataResult<ResponseSetting>>()
    private var _fcm = MutableLiveData<DataResult<ResponsEmpety>>()

    private var _cart = MutableLiveData<DataResult<PaymentMethodsResponse>>()
    private var _addressEdit = MutableLiveData<DataResult<AddressRessponse>>()
    private var _restaurant = MutableLiveData<DataResult<ResponsRestaurants>>()
    private var _profile = MutableLiveData<DataResult<ResponsProfile>>()
    private var _stripe = MutableLiveData<DataResult<StripeResponse>>()
    private var _address = MutableLiveData<DataResult<ResponsAddress>>()
    private var _product = MutableLiveData<DataResult<ResponsProduct>>()
    private var _lan = MutableLiveData<DataResult<ResponsEmpety>>()
    private var _payU = MutableLiveData<DataResult<AuthenticateResponse>>()

    /**
     * Each getter reads the backing field on every access. After clear() it returns the new empty
     * holder, while an observer attached earlier stays on the instance it was given.
     */
    val setting: LiveData<DataResult<ResponseSetting>>
        get() = _setting
    val fcm: LiveData<DataResult<ResponsEmpety>>
        get() = _fcm
    val addressEdit: LiveData<DataResult<AddressRessponse>>
        get() = _addressEdit

    val cart: LiveData<DataResult<PaymentMethodsResponse>>
        get() = _cart

    val restaurant: LiveData<DataResult<ResponsRestaurants>>
        get() = _restaurant

    val profile: LiveData<DataResult<ResponsProfile>>
        get() = _profile

    val stripe: LiveData<DataResult<StripeResponse>>
        get() = _stripe

    val address: LiveData<DataResult<ResponsAddress>>
        get() = _address

    val product: LiveData<DataResult<ResponsProduct>>
        get() = _product

    val lan: LiveData<DataResult<ResponsEmpety>>
        get() = _lan
    val payU: LiveData<DataResult<AuthenticateResponse>>
        get() = _payU

    /**
     * This assigns new MutableLiveData objects instead of setting values to null. A holder fetched
     * after the reset therefore has no value, and an observer registered on it gets no earlier
     * result.
     */
    fun clear() {
        _restaurant = MutableLiveData()
        _stripe = MutableLiveData()
        _addressEdit = MutableLiveData()

        _address = MutableLiveData()
        _profile = MutableLiveData()
        _product = MutableLiveData()
        _lan = MutableLiveData()
    }

    /**
     * viewModelScope dispatches on the main thread, so the result can be assigned through value
     * instead of postValue. The coroutine is cancelled when the ViewModel is cleared.
     */
    fun getSetting_2() {
        viewModelScope.launch {
            try {
                _setting.value = userRepository.getSetting()
            } catch (e: Exception) {
                // Any exception thrown by the repository is wrapped with the exception inside, so
                // it reaches the observer instead of escaping the coroutine.
                _setting.value = DataResult.Error(e)
            }
        }
    }

    fun setFcm(token: String, type: String) {
        viewModelScope.launch {
            try {
                _fcm.value = userRepository.setFcm(token, type)
            } catch (e: Exception) {
                _fcm.value = DataResult.Error(e)
            }
        }
    }

    /**
     * The four credentials are forwarded unchanged, and the authentication outcome lands in payU.
     */
    fun setPayU(posId: String, secretId: String, email: String, buyerId: String) {
        viewModelScope.launch {
            try {
                _payU.value = payURepository.loginPayU(posId, secretId, email, buyerId)
            } catch (e: Exception) {
                _payU.value = DataResult.Error(e)
            }
        }
    }

    /**
     * All three filters default to null and are forwarded as given. For example,
     * getProduct(ready_to_redeem = 1) sends id = null, 1 and null.
     */
    fun getProduct(id: String? = null, ready_to_redeem: Int? = null, not_ready_to_redeem: Int? = null) {
        viewModelScope.launch {
            try {
                _product.value = userRepository.getProduct(id, ready_to_redeem, not_ready_to_redeem)
            } catch (e: Exception) {
                _product.value = DataResult.Error(e)
            }
        }
    }

    /**
     * The outcome goes to addressEdit, which is separate from the list held in address, so an edit
     * doesn't overwrite the last fetched list.
     */
    fun editAddresses(address: String, addressBody: AddressAdd) {
        viewModelScope.launch {
            try {
                _addressEdit.value = userRepository.editAddresses(address, addressBody)
            } catch (e: Exception) {
                _addressEdit.value = DataResult.Error(e)
            }
        }
    }

    fun getRestaurant_2() {
        viewModelScope.launch {
            try {
                _restaurant.value = userRepository.getRestaurants()
            } catch (e: Exception) {
                _restaurant.value = DataResult.Error(e)
            }
        }
    }

    /*-------------------------------cart------------------------------------------------------------*/

    fun paymentMethods() {
        // Overlapping calls on one holder run in separate coroutines, so whichever finishes last
        // sets the value that observers keep.
        viewModelScope.launch {
            try {
                _cart.value = userRepository.paymentMethods()
            } catch (e: Exception) {
                _cart.value = DataResult.Error(e)
            }
        }
    }

    /*-------------------------------Stripe------------------------------------------------------------*/
    fun setupIntent() {
        viewModelScope.launch {
            try {
                _stripe.value = userRepository.setupIntent()
            } catch (e: Exception) {
                _stripe.value = DataResult.Error(e)
            }
        }
    }

    /*-------------------------------Profile------------------------------------------------------------*/
    fun getProfile_2() {
        viewModelScope.launch {
            try {
                _profile.value = userRepository.getProfile()
            } catch (e: Exception) {
                _profile.value = DataResult.Error(e)
            }
        }
    }

    /*-------------------------------Address------------------------------------------------------------*/
    fun getAddress_2() {
        viewModelScope.launch {
            try {
                _address.value = userRepository.getAddress()
            } catch (e: Exception) {
                _address.value = DataResult.Error(e)
            }
        }
    }
}
