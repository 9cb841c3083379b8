/*
 * Loads the signed-in user's notifications each time getNotif() is called and publishes the
 * outcome through notif. Only this class writes _notif; observers read it. Each call starts its
 * own coroutine in viewModelScope, so the last call to finish sets the value.
 */
package com.yummy.delivery.view.courier.main.ui.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responseNotification.NotificationObject
import com.velmerex.delivery.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * The signed-in user's notifications (NotificationsNewActivity, both roles).
 */
class NotifViewModel(private val userRepository: UserRepository) : ViewModel() {

    private val _notif = MutableLiveData<DataResult<NotificationObject>>()
    val notif: LiveData<DataResult<NotificationObject>> get() = _notif

    fun getNotif() {
        viewModelScope.launch {
            try {
                _notif.value = userRepository.getNotif()
            } catch (e: Exception) {
                // Any exception from the repository call becomes DataResult.Error, so observers
                // still receive a value.
                _notif.value = DataResult.Error(e)
            }
        }
    }
}
