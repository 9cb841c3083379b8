/*
 * Loads the FAQ for a screen: getFaq_2 fetches it from UserRepository in a viewModelScope
 * coroutine and publishes the DataResult, or an Error wrapping any exception, through faq.
 */
package com.velmerex.delivery.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responseFqa.ResponseFaq
import com.velmerex.delivery.repository.UserRepository
import kotlinx.coroutines.launch

class FaqViewModel(private val userRepository: UserRepository): ViewModel() {

    private var _faq = MutableLiveData<DataResult<ResponseFaq>>()
    val faq: LiveData<DataResult<ResponseFaq>> get() = _faq

    fun getFaq_2(){
        viewModelScope.launch {
            try {
                _faq.value  = userRepository.getFaq()
            }catch (e : Exception){
                _faq.value  = DataResult.Error(e)
            }
        }
    }

    fun clear(){
        // The faq getter reads this field on each access, so later reads see a fresh LiveData
        // holding no value.
        _faq = MutableLiveData()
    }
}
