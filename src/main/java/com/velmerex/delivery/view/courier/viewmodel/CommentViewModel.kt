/*
 * Loads a courier's orders and monthly active history, and publishes each as a DataResult through
 * LiveData. Each fetch method launches a coroutine in viewModelScope and assigns the repository
 * result to its private MutableLiveData. Any Exception is turned into DataResult.Error instead.
 * The two streams are independent. The date fields read from Helper at construction are kept for
 * callers, and the fetch methods do not use them.
 */
package com.velmerex.delivery.view.courier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responseactivehistory.ResponseActiveHistory
import com.velmerex.delivery.api.modelApi.responsedriverorder.ResponseDriverOrder
import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.utils.Helper

import java.util.Calendar

import kotlinx.coroutines.launch

class CommentViewModel(private val userRepository: UserRepository) : ViewModel() {
    private var _calendar = Calendar.getInstance()
    var currentMonth = Calendar.getInstance()
    /**
     * Evaluated once at construction and not refreshed afterwards.
     */
    var day = Helper.currentDay
    var dateDay = Helper.currentDate
    private val _orders = MutableLiveData<DataResult<ResponseDriverOrder>?>()
    val orders: LiveData<DataResult<ResponseDriverOrder>?>
        get() = _orders


    /**
     * Nullable type, though the methods shown always assign a non-null result.
     */
    private val _avtiveHistory = MutableLiveData<DataResult<ResponseActiveHistory>?>()
    val avtiveHistory: LiveData<DataResult<ResponseActiveHistory>?>
        get() = _avtiveHistory

    fun getActiveHistoryData(month: Int, year: Int) {
        viewModelScope.launch {
            try {
                // Runs on the main thread through viewModelScope, so value can be set directly.
                _avtiveHistory.value = userRepository.getActiveHistoryData(month, year)
            } catch (e: Exception) {
                _avtiveHistory.value = DataResult.Error(e)
            }
        }
    }

    /**
     * All filters default to null and are passed unchanged to the repository. For example,
     * getOrdersDriver(page = 2) sends (2, null, null).
     */
    fun getOrdersDriver(
        page: Int? = null,
        type: String? = null,
        date: String? = null
    ) {
        viewModelScope.launch {
            try {
                _orders.value = userRepository.getOrdersDriver(
                    page,
                    type,
                    date
                )
            } catch (e: Exception) {
                // Overwrites any earlier order list, so observers must check for Error before
                // reading data.
                _orders.value = DataResult.Error(e)
            }
        }
    }

    /**
     * The body is empty, so the stored orders and history stay as they are.
     */
    fun clear() {

    }
}
