/*
 * Loads start-up data (app settings, a PayU login, products and categories) through four
 * independent methods. Each one runs its repository call in viewModelScope and publishes the
 * outcome to its own LiveData. A thrown exception is caught and published as DataResult.Error, so
 * observers receive a result either way instead of a crash. Callers may fire the methods in any
 * order, and each call replaces the previous value of its stream.
 */
package com.velmerex.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.product.ResponsProduct
import com.velmerex.delivery.api.modelApi.responscategories.ResponsCategories
import com.velmerex.delivery.api.modelApi.responsesetting.ResponseSetting
import com.velmerex.delivery.payU.api.model.AuthenticateResponse
import com.velmerex.delivery.repository.PayURepository
import com.velmerex.delivery.repository.UserRepository

import kotlinx.coroutines.launch

class SplashScreenViewModel(
    private val userRepository: UserRepository,
    private val payURepository: PayURepository
):ViewModel() {
    /**
     * Public read-only views of the backing fields below; the getters only read those fields when
     * called, so declaring them first is harmless.
     */
    val setting: LiveData<DataResult<ResponseSetting>> get() = _setting
    val payU: LiveData<DataResult<AuthenticateResponse>> get() = _payU

    val product: LiveData<DataResult<ResponsProduct>> get() = _product
    val categories: LiveData<DataResult<ResponsCategories>> get() = _categories


    private val _setting = MutableLiveData<DataResult<ResponseSetting>>()
    private val _payU = MutableLiveData<DataResult<AuthenticateResponse>>()
    private val _product = MutableLiveData<DataResult<ResponsProduct>>()
    private val _categories = MutableLiveData<DataResult<ResponsCategories>>()



    fun setPayU(clientId: String, clientSecret: String,email:String,extCustomerId:String) {
        // The coroutine is cancelled together with the ViewModel; if two calls overlap, whichever
        // finishes last leaves its value in _payU.
        viewModelScope.launch {
            try {
                _payU.value = payURepository.loginPayU(clientId, clientSecret,email,extCustomerId)
            } catch (e: Exception) {
                _payU.value = DataResult.Error(e)
            }
        }
    }

    fun getSetting_2() {
        viewModelScope.launch {
            try {
                _setting.value = userRepository.getSetting()
            } catch (e: Exception) {
                _setting.value = DataResult.Error(e)
            }
        }
    }

    /**
     * Every parameter defaults to null and is passed unchanged to userRepository.getProduct.
     */
    fun getProduct(id:String? = null,ready_to_redeem:Int? = null,not_ready_to_redeem:Int? = null) {
        viewModelScope.launch {
            try {
                _product.value = userRepository.getProduct(id,ready_to_redeem,not_ready_to_redeem)
            } catch (e: Exception) {
                _product.value = DataResult.Error(e)
            }
        }
    }

    fun getCategories(id:String) {
        viewModelScope.launch {
            try {
                _categories.value = userRepository.getCategories(id)
            } catch (e: Exception) {
                _categories.value = DataResult.Error(e)
            }
        }
    }




    fun clear() {
    }

}
