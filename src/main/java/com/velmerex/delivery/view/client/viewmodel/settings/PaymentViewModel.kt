/*
 * Exposes payment-method operations to the UI. Each public method launches a coroutine in
 * viewModelScope, awaits one UserRepository call, and puts its DataResult into a private
 * MutableLiveData. Observers read that value through a matching read-only LiveData. Any exception
 * from the call is caught and posted as DataResult.Error, so each call ends by setting a value.
 * The five streams are independent, and no call order is required.
 */
package com.velmerex.delivery.view.client.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.addcart.PaymentMethodAddResponse
import com.velmerex.delivery.api.modelApi.payment.PaymentMethodsResponse
import com.velmerex.delivery.api.modelApi.stripe.StripeResponse
import com.velmerex.delivery.repository.UserRepository

import kotlinx.coroutines.launch

class PaymentViewModel constructor(private val userRepository: UserRepository) : ViewModel() {
    private var _cart = MutableLiveData<DataResult<PaymentMethodsResponse>>()
    private var _editcart = MutableLiveData<DataResult<ResponsEmpety>>()
    private var _cart_delete = MutableLiveData<DataResult<ResponsEmpety>>()
    private var _stripe = MutableLiveData<DataResult<StripeResponse>>()
    private var _card_add = MutableLiveData<DataResult<ResponsEmpety>>()

    /**
     * Each getter re-reads its backing field on every access and exposes it only as LiveData, so
     * callers cannot set values.
     */
    val cart: LiveData<DataResult<PaymentMethodsResponse>>
        get() = _cart
    val editcart: LiveData<DataResult<ResponsEmpety>>
        get() = _editcart

    val cart_delete: LiveData<DataResult<ResponsEmpety>>
        get() = _cart_delete

    val stripe: LiveData<DataResult<StripeResponse>>
        get() = _stripe
    val card_add: LiveData<DataResult<ResponsEmpety>>
        get() = _card_add
    fun clear(){
        // Swaps in a new, value-less instance rather than clearing the value. Code that reads cart
        // after this gets the new one, while observers attached earlier stay on the old instance.
        _cart = MutableLiveData()
    }


    fun setupIntent() {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                _stripe.value = userRepository.setupIntent()
            } catch (e: Exception) {
                _stripe.value = DataResult.Error(e)
            }

        }
    }
    fun paymentMethods() {
        viewModelScope.launch {
            try {
                _cart.value = userRepository.paymentMethods()
            } catch (e: Exception) {
                _cart.value = DataResult.Error(e)
            }

        }
    }
    fun editPay(id:String,setDef:String){
        viewModelScope.launch {
            try {
                _editcart.value = userRepository.editPay(id,setDef)
            }catch (e: Exception){
                _editcart.value = DataResult.Error(e)
            }
        }
    }

    /**
     * type may be null and is passed to the repository unchanged.
     */
    fun deletePaymentMethod(id:String,type:String?){
        viewModelScope.launch {
            try {
                _cart_delete.value = userRepository.deletePaymentMethod(id,type)
            }catch (e: Exception){
                _cart_delete.value = DataResult.Error(e)
            }
        }
    }
    fun addPaymentMethod(addCard: PaymentMethodAddResponse){
        viewModelScope.launch {
            try {
                _card_add.value = userRepository.addPaymentMethod(addCard)
            }catch (e: Exception){
                _card_add.value = DataResult.Error(e)
            }
        }
    }

}
