/*
 * Lets a screen request profile deletion and observe the outcome: deleteProfile launches a
 * coroutine that calls UserRepository and posts its DataResult, or any thrown exception wrapped as
 * DataResult.Error, to deleteProfile's LiveData.
 */
package com.velmerex.delivery.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.repository.UserRepository
import kotlinx.coroutines.launch

class DeleteProfileViewModel(private val userRepository: UserRepository): ViewModel() {

    private var _deleteProfile = MutableLiveData<DataResult<ResponsEmpety>>()
    val deleteProfile: LiveData<DataResult<ResponsEmpety>> get() = _deleteProfile

    fun deleteProfile() {
        viewModelScope.launch {
            try {
                _deleteProfile.value = userRepository.deleteProfile()
            } catch (e : Exception) {
                // Failures reach observers through the same LiveData instead of escaping the
                // coroutine.
                _deleteProfile.value  = DataResult.Error(e)
            }
        }
    }

    fun clear() {

    }
}
