/*
 * Runs the two password-recovery calls on UserRepository and publishes each outcome through its
 * own LiveData, forgotP or resetP. Each call is launched in viewModelScope, so it is cancelled
 * when the ViewModel is cleared. Any exception thrown by the repository becomes DataResult.Error
 * instead of escaping.
 */
package com.velmerex.delivery.view.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.repository.UserRepository
import kotlinx.coroutines.launch

class ForgotClientViewModel(private val userRepository: UserRepository) : ViewModel() {

    private var _forgotP = MutableLiveData<DataResult<ResponsLogin>>()
    val forgotP: LiveData<DataResult<ResponsLogin>> get() = _forgotP

    private var _resetP = MutableLiveData<DataResult<ResponsLogin>>()
    val resetP: LiveData<DataResult<ResponsLogin>> get() = _resetP

    fun forgotPassword(email: String) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so setting value directly is allowed
                // here, and observers see only the latest result.
                _forgotP.value = userRepository.forgotPassword(email)
            } catch (e: Exception) {
                _forgotP.value = DataResult.Error(e)
            }
        }
    }

    fun resetPassword(email: String, password: String, passwordConfirmation: String, otpCode: String) {
        viewModelScope.launch {
            try {
                _resetP.value = userRepository.resetPassword(email, password, passwordConfirmation, otpCode)
            } catch (e: Exception) {
                _resetP.value = DataResult.Error(e)
            }
        }
    }
    fun clear(){


    }
}
