/*
 * Loads a driver's orders and monthly active history, publishing each result as a DataResult in
 * LiveData. Each fetch launches a coroutine in viewModelScope, awaits UserRepository and writes
 * the result into its private MutableLiveData. Observers use only the read-only LiveData getters.
 * Any exception from the repository is caught and stored as DataResult.Error rather than crashing
 * the coroutine.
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

class HistoryViewModel(
    private val userRepository: UserRepository,
) : ViewModel() {

    private var _calendar: Calendar =  Calendar.getInstance()
    /**
     * Public mutable date fields set to the current date at construction; this class only stores
     * them.
     */
    var currentMonth: Calendar = Calendar.getInstance()
    var day = Helper.getCurrentDay()
    var dateDay: String = Helper.getCurrentDate()


    fun clear() {
    }

    // fetch orders

    private val _orders = MutableLiveData<DataResult<ResponseDriverOrder>>()
    /**
     * Holds the most recent order fetch result and is replaced on every call to getOrdersDriver.
     */
    val orders: LiveData<DataResult<ResponseDriverOrder>>
        get() = _orders

    // fetch active history month
    private val _avtiveHistory = MutableLiveData<DataResult<ResponseActiveHistory>>()
    val avtiveHistory: LiveData<DataResult<ResponseActiveHistory>>
        get() = _avtiveHistory

    // fetch active history month
    fun getActiveHistoryData(month: Int, year:Int) {
        viewModelScope.launch {
            try {
                _avtiveHistory.value = userRepository.getActiveHistoryData(month, year)
            } catch (e: Exception) {
                _avtiveHistory.value = DataResult.Error(e)
            }
        }
    }


    // fetch orders
    fun getOrdersDriver(page: Int? = null , type: String? = null, date: String? = null) {
        // Null arguments are passed through to the repository unchanged.
        viewModelScope.launch {
            try {
                // Overlapping calls run concurrently, and whichever finishes last sets the value.
                _orders.value = userRepository.getOrdersDriver(page, type, date)
            } catch (e: Exception) {
                _orders.value = DataResult.Error(e)
            }
        }
    }
}
