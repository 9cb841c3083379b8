/*
 * Loads a courier's monthly active history and changes an item's quantity in an order, publishing
 * each result as a DataResult in LiveData. Each public method starts a coroutine in
 * viewModelScope, awaits the UserRepository call and stores its result in the matching
 * MutableLiveData. A thrown exception is stored as DataResult.Error, so observers get success and
 * failure on one stream.
 */
package com.velmerex.delivery.view.courier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responseAddItem.ResponseAddItem
import com.velmerex.delivery.api.modelApi.responseactivehistory.ResponseActiveHistory
import com.velmerex.delivery.modelmain.QuantityOrder
import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.utils.Helper

import java.util.Calendar

import kotlinx.coroutines.launch

class CourierOrderPageViewModel(
    private val userRepository: UserRepository,
) : ViewModel() {

    private var _calendar: Calendar = Calendar.getInstance()
    /**
     * Public mutable date state set to the construction-time date; it lives as long as the
     * ViewModel.
     */
    var currentMonth: Calendar = Calendar.getInstance()
    var day = Helper.getCurrentDay()
    var dateDay: String = Helper.getCurrentDate()
    fun clear() {
    }

    // set count item
    private val _setItem = MutableLiveData<DataResult<ResponseAddItem>>()
    /**
     * Read-only view of _setItem, so only this class can change the value.
     */
    val setItem: LiveData<DataResult<ResponseAddItem>>
        get() = _setItem

    // fetch active history month
    private val _avtiveHistory = MutableLiveData<DataResult<ResponseActiveHistory>>()
    val avtiveHistory: LiveData<DataResult<ResponseActiveHistory>>
        get() = _avtiveHistory

    // fetch active history month
    fun getActiveHistoryData(month: Int, year:Int) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                _avtiveHistory.value = userRepository.getActiveHistoryData(month, year)
            } catch (e: Exception) {
                _avtiveHistory.value = DataResult.Error(e)
            }
        }
    }

    // set count item
    fun setItem(idOrder:String ,idProduct: String, quantityOrder: QuantityOrder) {
        viewModelScope.launch {
            try {
                // Earlier calls are not cancelled, so when calls overlap, the last one to finish
                // sets the value.
                _setItem.value = userRepository.setItemCount(idOrder,idProduct, quantityOrder)
            } catch (e: Exception) {
                _setItem.value = DataResult.Error(e)
            }
        }
    }
}
