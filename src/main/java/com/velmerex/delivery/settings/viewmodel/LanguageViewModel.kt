/*
 * Backs a language setting screen with two independent requests: getProfile_2 loads the profile
 * and setLanguage sends the chosen value, each in its own viewModelScope coroutine whose
 * DataResult, or an Error wrapping any exception, goes to profile or lan; clear swaps in empty
 * LiveData for both.
 */
package com.velmerex.delivery.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.repository.UserRepository
import kotlinx.coroutines.launch

class LanguageViewModel(private val userRepository: UserRepository): ViewModel() {

    private var _profile = MutableLiveData<DataResult<ResponsProfile>>()
    val profile: LiveData<DataResult<ResponsProfile>> get() = _profile

    private var _lan = MutableLiveData<DataResult<ResponsEmpety>>()
    val lan: LiveData<DataResult<ResponsEmpety>> get() = _lan

    fun getProfile_2(){
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                _profile.value  = userRepository.getProfile()
            }catch (e : Exception){
                _profile.value  = DataResult.Error(e)
            }
        }
    }

    fun setLanguage(set : Int){
        viewModelScope.launch {
            try {
                // The Int is passed to the repository as given, with no range check in this class.
                _lan.value  = userRepository.setLanguage(set)
            }catch (e : Exception){
                _lan.value  = DataResult.Error(e)
            }
        }
    }

    fun clear(){
        _lan = MutableLiveData()
        _profile = MutableLiveData()
    }
}
