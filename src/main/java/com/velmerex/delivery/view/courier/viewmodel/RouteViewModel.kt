/*
 * Holds a courier's route list and monthly activity history as LiveData, and fills each one from
 * UserRepository inside viewModelScope coroutines. Each loader publishes the repository's
 * DataResult, or wraps a thrown Exception in DataResult.Error, so observers of routes and
 * avtiveHistory get a result object instead of a crash. The calendar and day fields are mutable
 * state for the screen and are not touched by the loaders.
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

class RouteViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    private var _calendar: Calendar = Calendar.getInstance()

    /**
     * Starts at the moment the view model is created; callers may replace it to move to another
     * month.
     */
    var currentMonth: Calendar = Calendar.getInstance()

    /**
     * Taken from Helper when the view model is created and not refreshed by any code here.
     */
    var day: Int = Helper.getCurrentDay()

    var dateDay: String = Helper.getCurrentDate()



    private var _routes = MutableLiveData<DataResult<ResponseRoutes>>()
    val routes: LiveData<DataResult<ResponseRoutes>> get() = _routes

    private var _avtiveHistory = MutableLiveData<DataResult<ResponseActiveHistory>>()
    val avtiveHistory: LiveData<DataResult<ResponseActiveHistory>> get() = _avtiveHistory

    /**
     * The month and year are passed to the repository unchanged, with no range check here.
     */
    fun getActiveHistoryData(month: Int, year: Int) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so setting value directly on the
                // LiveData is allowed here.
                _avtiveHistory.value = userRepository.getActiveHistoryData(month, year)
            } catch (e: Exception) {
                // Any Exception from the request is turned into an Error result, so the screen
                // handles failure through the same observer.
                _avtiveHistory.value = DataResult.Error(e)
            }
        }
    }

    fun loadRoutes() {
        viewModelScope.launch {
            try {
                _routes.value = userRepository.getRoutes()
            } catch (e: Exception) {
                _routes.value = DataResult.Error(e)
            }
        }
    }

    fun clear() {}
}
