/*
 * Backs the courier login and profile screens with one LiveData holder per result: login, FCM
 * token, language, profile fetch, profile edit and link. Each public method launches a coroutine
 * in viewModelScope, waits for the matching repository call and stores either its result or a
 * DataResult.Error in that holder. clear swaps in fresh profile and language holders.
 */
package com.velmerex.delivery.view.courier.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.linkqr.LinkQrResponse
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.modelmain.UserLoginEmail
import com.velmerex.delivery.repository.UserRepository

import kotlinx.coroutines.launch

class LoginDriverViewModel constructor(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Like the other holders, this keeps only the newest value and replays it to each new
     * observer.
     */
    private var _fcm = MutableLiveData<DataResult<ResponsEmpety>>()
    val fcm: LiveData<DataResult<ResponsEmpety>>
        get() = _fcm

    private var _profile = MutableLiveData<DataResult<ResponsProfile>>()
    val profile: LiveData<DataResult<ResponsProfile>>
        get() = _profile

    private var _editinfo = MutableLiveData<DataResult<ResponsProfile>>()
    val editinfo: LiveData<DataResult<ResponsProfile>>
        get() = _editinfo

    private var _lan = MutableLiveData<DataResult<ResponsEmpety>>()
    val lan: LiveData<DataResult<ResponsEmpety>>
        get() = _lan

    private var _users = MutableLiveData<DataResult<ResponsLogin>>()
    val user: LiveData<DataResult<ResponsLogin>>
        get() = _users


    private var _link = MutableLiveData<DataResult<LinkQrResponse>>()
    val link: LiveData<DataResult<LinkQrResponse>>
        get() = _link

    // Replaces the profile and language holders so earlier results are not redelivered
    fun clear() {
        // Observers attached before clear stay on the old instances, so a screen must read profile
        // and lan again after calling it to see later results.
        _profile = MutableLiveData<DataResult<ResponsProfile>>()
        _lan = MutableLiveData<DataResult<ResponsEmpety>>()
    }

    fun loginDriver(user: UserLoginEmail) {
        viewModelScope.launch {
            try {
                // Writing value directly is allowed because viewModelScope dispatches on the main
                // thread; the login call suspends until the repository answers.
                _users.value = userRepository.loginDriver(user)
            } catch (e: Exception) {
                // Any thrown Exception is wrapped as DataResult.Error, so the screen handles
                // failure through the same LiveData as success.
                _users.value = DataResult.Error(e)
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
     * The language arrives as an Int and is passed to the repository unchanged; the outcome goes
     * to lan, which clear replaces.
     */
    fun setLanguage(set: Int) {
        viewModelScope.launch {
            try {
                _lan.value = userRepository.setLanguage(set)
            } catch (e: Exception) {
                _lan.value = DataResult.Error(e)
            }
        }
    }

    /**
     * tokenFcm defaults to null, so callers can update name and email without a token; the null is
     * forwarded to the repository as is.
     */
    fun editInfoUser(name: String, email: String, tokenFcm: String? = null) {
        viewModelScope.launch {
            try {
                _editinfo.value = userRepository.editInfoUser(name, email, tokenFcm)
            } catch (e: Exception) {
                _editinfo.value = DataResult.Error(e)
            }
        }
    }


    /**
     * The fetched profile goes to profile, not editinfo, so fetch and edit results are observed
     * separately.
     */
    fun getProfile_2() {
        viewModelScope.launch {
            try {
                _profile.value = userRepository.getProfile()
            } catch (e: Exception) {
                _profile.value = DataResult.Error(e)
            }
        }
    }


}
