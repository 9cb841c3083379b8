/*
 * Holds the ordering screens' state. Most methods start a coroutine in viewModelScope, call
 * UserRepository once, and put the returned DataResult, or a DataResult.Error wrapping any thrown
 * Exception, into a private MutableLiveData that the UI reads through a read-only LiveData getter.
 * The order list is handled differently: getAllOrders merges upcoming and paginated orders into
 * the items StateFlow and drives showLoaderEvent, while confirmOrder reports through one-shot
 * SharedFlow events. upcomingOrderIds is state shared between successive getAllOrders calls, so
 * the first page must load before later pages for their upcoming orders to be filtered out.
 */
package com.velmerex.delivery.view.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.checkout.CheckOutObject
import com.velmerex.delivery.api.modelApi.modelIntent.PaymentIntentSet
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responsecheckout.ResponseCheckOut
import com.velmerex.delivery.api.modelApi.responseorder.ResponseOrder
import com.velmerex.delivery.api.modelApi.responseorders.Datum
import com.velmerex.delivery.api.modelApi.responseorders.ResponseOrders
import com.velmerex.delivery.api.modelApi.restaurants.ResponsRestaurants
import com.velmerex.delivery.api.modelApi.stripe.StripeResponse
import com.velmerex.delivery.ext.asMutable
import com.velmerex.delivery.repository.UserRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import okhttp3.ResponseBody

/**
 * viewModelScope runs on the main dispatcher, which is why the methods below can assign
 * LiveData.value directly instead of posting it.
 */
class OrdersViewModel(private val userRepository: UserRepository) : ViewModel() {

    var currentPage = 1

    /**
     * Each holder is a var exposed through a getter that reads the field on every access, so clear
     * can replace a holder and later getter calls return the new one.
     */
    private var _restaurant: MutableLiveData<DataResult<ResponsRestaurants>> = MutableLiveData()
    val restaurant: LiveData<DataResult<ResponsRestaurants>>
        get() = _restaurant
    private var _profile: MutableLiveData<DataResult<ResponsProfile>> = MutableLiveData()
    val profile: LiveData<DataResult<ResponsProfile>>
        get() = _profile
    private var _stripe: MutableLiveData<DataResult<StripeResponse>> = MutableLiveData()
    val stripe: LiveData<DataResult<StripeResponse>>
        get() = _stripe
    private var _intent: MutableLiveData<DataResult<StripeResponse>> = MutableLiveData()
    val intent: LiveData<DataResult<StripeResponse>>
        get() = _intent
    private var _address: MutableLiveData<DataResult<ResponsAddress>> = MutableLiveData()
    val address: LiveData<DataResult<ResponsAddress>>
        get() = _address
    private var _checkout: MutableLiveData<DataResult<ResponseCheckOut>> = MutableLiveData()
    val checkout: LiveData<DataResult<ResponseCheckOut>>
        get() = _checkout
    private var _orders: MutableLiveData<DataResult<ResponseOrders>> = MutableLiveData()
    val orders: LiveData<DataResult<ResponseOrders>>
        get() = _orders
    private var _order: MutableLiveData<DataResult<ResponseOrder>> = MutableLiveData()
    val order: LiveData<DataResult<ResponseOrder>>
        get() = _order

    private var _sendR: MutableLiveData<DataResult<ResponsEmpety>> = MutableLiveData()
    val sendR: LiveData<DataResult<ResponsEmpety>>
        get() = _sendR

    private var _ordrAgain: MutableLiveData<DataResult<ResponsEmpety>> = MutableLiveData()
    val ordrAgain: LiveData<DataResult<ResponsEmpety>>
        get() = _ordrAgain

    private var _rate: MutableLiveData<DataResult<ResponsEmpety>> = MutableLiveData()
    val rate: LiveData<DataResult<ResponsEmpety>>
        get() = _rate

    private var _getR: MutableLiveData<DataResult<ResponseBody>> = MutableLiveData()
    val getR: LiveData<DataResult<ResponseBody>>
        get() = _getR

    /**
     * items is a StateFlow, so a collector that subscribes late still gets the last merged list;
     * it is declared with read-only types and written through asMutable.
     */
    val items: StateFlow<List<Datum>> = MutableStateFlow<List<Datum>>(listOf())
    val showLoaderEvent: StateFlow<Boolean> = MutableStateFlow(false)
    /**
     * These SharedFlows are created with no replay or buffer, so emit waits for the current
     * collectors, and a value emitted while nothing collects is dropped; confirmation outcomes
     * only reach a screen that is collecting at that moment.
     */
    val showConfirmLoaderEvent: SharedFlow<Boolean> = MutableSharedFlow<Boolean>()
    val confirmOrderSuccessEvent: SharedFlow<Unit> = MutableSharedFlow<Unit>()
    val confirmOrderErrorEvent: SharedFlow<String> = MutableSharedFlow<String>()

    /**
     * Ids of orders marked upcoming, filled by getAllOrders on first-page loads; entries are only
     * ever added, so every later page keeps skipping them.
     */
    private var upcomingOrderIds = mutableListOf<Int>()

    /**
     * Swaps in a new empty holder rather than setting a value; observers registered through the
     * earlier restaurant getter keep watching the old holder.
     */
    fun clear() {
        _restaurant = MutableLiveData()
    }

    /**
     * Sends the rating for the given order through setRating and publishes the outcome on rate.
     */
    fun sendReceipt(order: Int, rate: Int) {
        viewModelScope.launch {
            try {
                _rate.value = userRepository.setRating(order = order, rate = rate)
            } catch (ex: Exception) {
                _rate.value = DataResult.Error(ex)
            }
        }
    }

    fun ordersAgain(order: String) {
        viewModelScope.launch {
            try {
                _ordrAgain.value = userRepository.ordersAgain(order = order)
            } catch (ex: Exception) {
                _ordrAgain.value = DataResult.Error(ex)
            }
        }
    }

    fun getReceipt(order: String) {
        viewModelScope.launch {
            try {
                _getR.value = userRepository.getReceipt(order = order)
            } catch (ex: Exception) {
                _getR.value = DataResult.Error(ex)
            }
        }
    }

    fun loadRestaurant() {
        viewModelScope.launch {
            try {
                _restaurant.value = userRepository.getRestaurants()
            } catch (ex: Exception) {
                _restaurant.value = DataResult.Error(ex)
            }
        }
    }

    fun getOrders(page: Int? = null) {
        viewModelScope.launch {
            try {
                _orders.value = userRepository.getOrders(page = page)
            } catch (ex: Exception) {
                _orders.value = DataResult.Error(ex)
            }
        }
    }
    /**
     * Builds one page: upcoming orders first, in ascending formattedRouteDate, then that page's
     * regular orders with any upcoming id removed, in descending formattedRouteDate. For example,
     * with upcoming ids 5 and 7 and a page returning 7, 9 and 3, the list holds 5 and 7, then 9
     * and 3 in date order. A result that is not Success, or has null data, adds nothing, and items
     * is still replaced.
     */
    fun getAllOrders(page: Int? = null) {
        viewModelScope.launch {
            showLoaderEvent.asMutable().emit(true)

            val allItems = mutableListOf<Datum>()

            // Fetch upcoming orders if it's the first page
            if (page == null || page == 1) {
                // The upcoming list is requested only when page is null or 1; the argument 2 is
                // passed as given.
                val upcomingResult = userRepository.getUpcomingOrders(2)
                if (upcomingResult is DataResult.Success) {
                    upcomingResult.data?.data?.let { orders ->
                        orders.forEach { it.isUpcoming = true } // Mark them

                        val upcomingIds = orders.mapNotNull { it.id }
                        // Reloading the first page appends the same ids again; the duplicates do
                        // not change the membership check below.
                        upcomingOrderIds.addAll(upcomingIds)
                        allItems.addAll(orders.sortedBy { it.formattedRouteDate })
                    }
                }
            }

            // Fetch paginated orders, skipping those already listed as upcoming
            val regularResult = userRepository.getOrders(page = page)
            // The loader is turned off as soon as the regular fetch returns, before filtering and
            // emitting.
            showLoaderEvent.asMutable().emit(false)

            if (regularResult is DataResult.Success) {
                regularResult.data?.data?.let { newOrders ->
                    val filteredNewOrders = newOrders.filter { order ->
                        order.id !in upcomingOrderIds
                    }
                    allItems.addAll(filteredNewOrders.sortedByDescending { it.formattedRouteDate })
                }
            }

            // emit replaces the StateFlow value with this call's list, so earlier pages are not
            // kept in items.
            items.asMutable().emit(allItems)
        }
    }





    /**
     * Writes into the same _orders holder as getOrders, so both feed the same orders observers.
     */
    fun getOrdersByPage(page: Int? = null) {
        viewModelScope.launch {
            try {
                _orders.value = userRepository.getOrders(page = page)
            } catch (ex: Exception) {
                _orders.value = DataResult.Error(ex)
            }
        }
    }

    /**
     * Fetches a single order by its id string through the getOrders overload that takes order, and
     * publishes it on order, not orders.
     */
    fun getOrdersD(order: String) {
        viewModelScope.launch {
            try {
                _order.value = userRepository.getOrders(order = order)
            } catch (ex: Exception) {
                _order.value = DataResult.Error(ex)
            }
        }
    }

    /**
     * Publishes the setup-intent response on stripe; paymentIntent uses the separate intent holder
     * even though both carry StripeResponse.
     */
    fun setupIntent() {
        viewModelScope.launch {
            try {
                _stripe.value = userRepository.setupIntent()
            } catch (ex: Exception) {
                _stripe.value = DataResult.Error(ex)
            }
        }
    }

    fun paymentIntent(intent: PaymentIntentSet) {
        viewModelScope.launch {
            try {
                _intent.value = userRepository.paymentIntent(intent)
            } catch (ex: Exception) {
                _intent.value = DataResult.Error(ex)
            }
        }
    }

    /**
     * Submits the checkout object and publishes the resulting ResponseCheckOut on checkout.
     */
    fun setChekout(dataObject: CheckOutObject) {
        viewModelScope.launch {
            try {
                _checkout.value = userRepository.setChekout(dataObject)
            } catch (ex: Exception) {
                _checkout.value = DataResult.Error(ex)
            }
        }
    }

    fun loadProfile() {
        viewModelScope.launch {
            try {
                _profile.value = userRepository.getProfile()
            } catch (ex: Exception) {
                _profile.value = DataResult.Error(ex)
            }
        }
    }

    fun loadAddress() {
        viewModelScope.launch {
            try {
                _address.value = userRepository.getAddress()
            } catch (ex: Exception) {
                _address.value = DataResult.Error(ex)
            }
        }
    }


    /**
     * Shows the confirm loader around the repository call, then emits exactly one event: success
     * on DataResult.Success, the exception message or "Unknown error" on DataResult.Error, and
     * "Unknown error" for any other DataResult.
     */
    fun confirmOrder(orderId: String) {
        viewModelScope.launch {
            showConfirmLoaderEvent.asMutable().emit(true)
            val result = userRepository.confirmOrder(orderId)
            showConfirmLoaderEvent.asMutable().emit(false)

            if (result is DataResult.Success) {
                confirmOrderSuccessEvent.asMutable().emit(Unit)
            } else if (result is DataResult.Error) {
                confirmOrderErrorEvent.asMutable().emit(result.exception.message ?: "Unknown error")
            } else {
                confirmOrderErrorEvent.asMutable().emit("Unknown error")
            }
        }
    }


}
