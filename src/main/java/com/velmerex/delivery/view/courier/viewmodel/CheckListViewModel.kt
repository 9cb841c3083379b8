/*
 * Loads routes, the result of a checklist update and monthly active history, and publishes each as
 * a DataResult through its own LiveData. Each public method starts a coroutine in viewModelScope
 * and awaits the repository call. It then assigns the result to the matching private
 * MutableLiveData, or wraps any thrown Exception in DataResult.Error. The three streams share only
 * the repository. Two overlapping calls to one method race, and the last to finish sets the value.
 */
package com.velmerex.delivery.view.courier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responseRoutes.ResponseRoutes
import com.velmerex.delivery.api.modelApi.responseactivehistory.ResponseActiveHistory
import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.utils.Helper

import java.util.Calendar

import kotlinx.coroutines.launch

class CheckListViewModel(private val userRepository: UserRepository) : ViewModel() {
    private var _calendar = Calendar.getInstance()
    var currentMonth = Calendar.getInstance()
    /**
     * Read once when the view model is built, so later changes in Helper are not reflected here.
     */
    var day = Helper.currentDay
    var dateDay = Helper.currentDate


    private val _routes = MutableLiveData<DataResult<ResponseRoutes>?>()
    val routes: LiveData<DataResult<ResponseRoutes>?>
        get() = _routes

    /**
     * Nullable so that a call with a null flag can publish null, which observers must handle.
     */
    private val _checked = MutableLiveData<DataResult<Any>?>()
    val checked: LiveData<DataResult<Any>?>
        get() = _checked


    /**
     * Unlike the other two, this LiveData is typed non-null.
     */
    private val _avtiveHistory = MutableLiveData<DataResult<ResponseActiveHistory>>()
    val avtiveHistory: LiveData<DataResult<ResponseActiveHistory>>
        get() = _avtiveHistory

    fun getActiveHistoryData(month: Int, year: Int) {
        viewModelScope.launch {
            try {
                // Assigning value directly is allowed because viewModelScope runs on the main
                // thread.
                _avtiveHistory.value = userRepository.getActiveHistoryData(month, year)
            } catch (e: Exception) {
                // An error replaces any earlier success, so observers always see the latest
                // outcome only.
                _avtiveHistory.value = DataResult.Error(e)
            }
        }
    }

    /**
     * Takes no filters and asks the repository for the routes.
     */
    fun getRoutes_2() {
        viewModelScope.launch {
            try {
                _routes.value = userRepository.getRoutes()
            } catch (e: Exception) {
                _routes.value = DataResult.Error(e)
            }
        }
    }

    fun updateCheckList(name: String, checked: Boolean?) {
        viewModelScope.launch {
            try {
                // A null flag skips the request and publishes null
                _checked.value = checked?.let { userRepository.updateCheckList(name, it) }
            } catch (e: Exception) {
                // The flag was non-null here, so the request itself failed.
                _checked.value = DataResult.Error(e)
            }
        }
    }

    /**
     * The body is empty, so a call leaves every LiveData value unchanged.
     */
    fun clear() {

    }
}
