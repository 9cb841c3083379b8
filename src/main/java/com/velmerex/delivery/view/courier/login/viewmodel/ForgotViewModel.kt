/*
 * Runs the courier password-recovery flow: forgotPassword starts a recovery request for an email,
 * and resetPassword submits the new password, its confirmation and the code. Each call runs in
 * viewModelScope and stores either the repository's result or a DataResult.Error in its own
 * LiveData, which the screen observes.
 */
package com.velmerex.delivery.view.courier.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.repository.UserRepository

import kotlinx.coroutines.launch

class ForgotViewModel constructor(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Holds only the latest forgot-password result, so a newly attached observer receives it
     * again.
     */
    private var _forgotP =
        MutableLiveData<DataResult<com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin>>()
    val forgotP: LiveData<DataResult<com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin>>
        get() = _forgotP

    fun forgotPassword(email: String) {
        viewModelScope.launch {
            try {
                // Setting value directly is allowed because viewModelScope runs on the main
                // thread, and the repository call suspends until it returns.
                _forgotP.value = userRepository.forgotPasswordDriver(email)
            } catch (e: Exception) {
                // Any thrown Exception becomes a DataResult.Error, so observers get an error
                // result instead of the coroutine failing.
                _forgotP.value = DataResult.Error(e)
            }
        }
    }

    private var _resetP =
        MutableLiveData<DataResult<com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin>>()
    val resetP: LiveData<DataResult<com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin>>
        get() = _resetP

    fun resetPassword(
        email: String,
        password: String,
        passwordConfirmation: String,
        otpCode: String
    ) {
        viewModelScope.launch {
            try {
                _resetP.value =
                    userRepository.resetPasswordDriver(email, password, passwordConfirmation, otpCode)
            } catch (e: Exception) {
                _resetP.value = DataResult.Error(e)
            }
        }
    }

    fun clear() {

    }

}
