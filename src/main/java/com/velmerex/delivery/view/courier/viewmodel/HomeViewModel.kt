/*
 * Exposes the results of courier-side repository calls (profile, rating, push token, order list,
 * order status changes, return duration, arrival) as LiveData for the UI. Each public call method
 * launches a coroutine in viewModelScope, awaits one suspend method of UserRepository and stores
 * its DataResult in the matching private MutableLiveData, or wraps any thrown Exception in
 * DataResult.Error. The calls are independent of each other, and each holder keeps only the result
 * of whichever call on it finished last. clear() replaces the holders, so UI code that observes
 * them must observe again afterwards.
 */
package com.velmerex.delivery.view.courier.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.rateResponse.RateResponse
import com.velmerex.delivery.api.modelApi.responsedriverorder.ResponseDriverOrder
import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.utils.Helper
import kotlinx.coroutines.launch

class HomeViewModel(private val userRepository: UserRepository) : ViewModel() {
    var inRest = true
    /**
     * Backing holders are var, not val, so clear() can replace them; each public getter reads the
     * current backing instance on every access.
     */
    private var _fcm = MutableLiveData<DataResult<ResponsEmpety>>()
    val fcm: LiveData<DataResult<ResponsEmpety>> get() = _fcm

    private var _rate = MutableLiveData<DataResult<RateResponse>>()
    val rate: LiveData<DataResult<RateResponse>> get() = _rate

    /**
     * Computed once when the ViewModel is created; nothing in this class updates it later.
     */
    var dateDay: String = Helper.getCurrentDate()

    private var _orders = MutableLiveData<DataResult<ResponseDriverOrder>>()
    val orders: LiveData<DataResult<ResponseDriverOrder>> get() = _orders

    private var _ordersAccepted = MutableLiveData<DataResult<ResponsEmpety>>()
    val ordersAccepted: LiveData<DataResult<ResponsEmpety>> get() = _ordersAccepted

    private var _ordersDelivery = MutableLiveData<DataResult<ResponsEmpety>>()
    val ordersDelivery: LiveData<DataResult<ResponsEmpety>> get() = _ordersDelivery

    private var _ordersCanceled = MutableLiveData<DataResult<ResponsEmpety>>()
    val ordersCanceled: LiveData<DataResult<ResponsEmpety>> get() = _ordersCanceled

    private var _duration = MutableLiveData<DataResult<ResponsEmpety>>()
    val duration: LiveData<DataResult<ResponsEmpety>> get() = _duration

    private var _inPlace = MutableLiveData<DataResult<ResponsEmpety>>()
    val inPlace: LiveData<DataResult<ResponsEmpety>> get() = _inPlace

    private var _profile = MutableLiveData<DataResult<ResponsProfile>>()
    val profile: LiveData<DataResult<ResponsProfile>> get() = _profile


    // Swaps in fresh holders so previously stored results are dropped
    fun clear(){
        // Observers attached before this call stay on the old instances and receive no later
        // results, while the getters now hand out the new, empty instances, so observe again after
        // clearing.
        _orders = MutableLiveData()
        _ordersAccepted = MutableLiveData()
        _ordersCanceled = MutableLiveData()
        _ordersDelivery = MutableLiveData()
        _fcm = MutableLiveData()
        _duration = MutableLiveData()
        _inPlace = MutableLiveData()
        _profile = MutableLiveData()
        _rate = MutableLiveData()
    }

    fun getProfile_2() {
        // viewModelScope runs on the main dispatcher, so assigning .value directly is allowed, and
        // the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch{
            try {
                // Whatever DataResult the repository returns, success or error, is stored as is;
                // only thrown exceptions reach the catch.
                _profile.value = userRepository.getProfile()
            } catch (e: Exception){
                _profile.value = DataResult.Error(e)
            }
        }
    }
    fun getRate(id: String) {
        viewModelScope.launch{
            try {
                _rate.value = userRepository.getRate(id)
            } catch (e: Exception){
                _rate.value = DataResult.Error(e)
            }
        }
    }
    fun setFcm(token:String, type: String) {
        viewModelScope.launch{
            try {
                _fcm.value = userRepository.setFcm(token,type)
            } catch (e: Exception){
                _fcm.value = DataResult.Error(e)
            }
        }
    }

    /**
     * All three filters default to null and are forwarded unchanged, so a no-argument call leaves
     * the choice of defaults to the repository.
     */
    fun getOrdersDriver(page:Int? = null, type:String? = null, date:String?= null) {
        viewModelScope.launch{
            try {
                _orders.value = userRepository.getOrdersDriver(page, type, date)
            } catch (e: Exception){
                _orders.value = DataResult.Error(e)
            }
        }
    }

    /**
     * The id may be null and is passed to the repository without any check.
     */
    fun orderAccepted(id:Int?=null) {
        viewModelScope.launch{
            try {
                _ordersAccepted.value = userRepository.orderAccepted(id)
            } catch (e: Exception){
                _ordersAccepted.value = DataResult.Error(e)
            }
        }
    }

    fun orderDelivery(id:Int?=null, feedback:String?=null) {
        viewModelScope.launch{
            try {
                _ordersDelivery.value = userRepository.orderDelivery(id, feedback)
            } catch (e: Exception){
                _ordersDelivery.value = DataResult.Error(e)
            }
        }
    }

    /**
     * reason is required while feedback defaults to null, and retryDeliver defaults to 0 rather
     * than null.
     */
    fun orderCanceled(id:Int?=null, reason:String, feedback:String?=null, retryDeliver:Int? = 0) {
        viewModelScope.launch{
            try {
                Log.e("Cancel Order", "Order cancel sucessfully" )
                _ordersDelivery.value = userRepository.orderCanceled(id,reason, feedback, retryDeliver)
            } catch (e: Exception){
                _ordersDelivery.value = DataResult.Error(e)
            }
        }
    }

    /**
     * The duration is forwarded unchanged, with no range check here.
     */
    fun setReturnDuration(duration:Int) {
        viewModelScope.launch{
            try {
                _duration.value = userRepository.setReturnDuration(duration)
            } catch (e: Exception){
                _duration.value = DataResult.Error(e)
            }
        }
    }

    fun setInPlace() {
        viewModelScope.launch{
            try {
                _inPlace.value = userRepository.setInPlace()
            } catch (e: Exception){
                _inPlace.value = DataResult.Error(e)
            }
        }
    }
}
