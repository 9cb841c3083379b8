/*
 * Loads, creates and edits schedules through UserRepository, and publishes each result on its own
 * LiveData: schedule for the list, setSchedule for creation and editSchedule for edits. Each call
 * is launched in viewModelScope. Repository exceptions are caught and stored as DataResult.Error,
 * so observers receive failures as values. scheduleObject starts with an empty ScheduleObject and
 * is exposed only read-only here.
 */
package com.velmerex.delivery.view.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.responseSchedule.ResponseSchedule
import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.list.client.listobjects.ScheduleApiObject
import com.velmerex.delivery.view.list.client.listobjects.ScheduleObject
import kotlinx.coroutines.launch

class ScheduleViewModel(private val userRepository: UserRepository) : ViewModel() {

    private var _schedule = MutableLiveData<DataResult<ResponseSchedule>>()
     val schedule: LiveData<DataResult<ResponseSchedule>> get() = _schedule


    private var _setSchedule = MutableLiveData<DataResult<ResponseSchedule>>()
    val setSchedule: LiveData<DataResult<ResponseSchedule>> get() = _setSchedule

    private var _editSchedule = MutableLiveData<DataResult<ResponsEmpety>>()
    val editSchedule: LiveData<DataResult<ResponsEmpety>> get() = _editSchedule


    private var _scheduleObject = MutableLiveData(ScheduleObject())
    val scheduleObject: LiveData<ScheduleObject> get() = _scheduleObject
    // Drops the last schedule result by swapping in a fresh LiveData
    fun clear(){
        _schedule =  MutableLiveData()

    }
    fun getSchedules() {
        viewModelScope.launch {
            try {
                // The schedule getter reads _schedule each time, so this result lands in whichever
                // LiveData clear last installed.
                _schedule.value = userRepository.getSchedules()
            } catch (e: Exception) {
                _schedule.value = DataResult.Error(e)
            }
        }
    }
    fun editSchedules(id:String,obj: ScheduleApiObject) {
        viewModelScope.launch {
            try {
                // Edits return ResponsEmpety rather than a schedule, so observers of editSchedule
                // learn only whether the edit succeeded or failed.
                _editSchedule.value = userRepository.editSchedule(id,obj)
            } catch (e: Exception) {
                _editSchedule.value = DataResult.Error(e)
            }
        }
    }


    fun setSchedule(scheduleObject: ScheduleObject) {
        viewModelScope.launch {
            try {
                // Sends the whole ScheduleObject, unlike editing, which takes an id and a
                // ScheduleApiObject.
                _setSchedule.value = userRepository.setSchedule(scheduleObject)
            } catch (e: Exception) {
                _setSchedule.value = DataResult.Error(e)
            }
        }
    }

}
