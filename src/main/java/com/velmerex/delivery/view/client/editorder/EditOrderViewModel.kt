/*
 * Holds the editable item list of one order and sends edits or a cancellation through the user
 * repository. initialization has to run first: it stores the datum and order id and loads the
 * order's items into the items state flow. addItem, removeItem and updateItemList each rebuild
 * that list and emit it. editOrder turns the current list into product id and quantity pairs for
 * the request. Outcomes go out on shared flows with no replay, so a success event or error string
 * emitted while nothing collects is dropped.
 */
package com.velmerex.delivery.view.client.editorder

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.editorder.EditOrderRequestAction
import com.velmerex.delivery.api.modelApi.editorder.EditOrderRequestModel
import com.velmerex.delivery.api.modelApi.responseSchedule.Datum
import com.velmerex.delivery.api.modelApi.responseorder.Item
import com.velmerex.delivery.api.modelApi.responseorder.ResponseOrder
import com.velmerex.delivery.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EditOrderViewModel (private val userRepository: UserRepository ) : ViewModel() {
    val items: StateFlow<List<Item>> get() = _items
    /**
     * Starts empty and stays empty until the first successful load emits.
     */
    private val _items = MutableStateFlow<List<Item>>(listOf())

    val editOrderSuccessEvent: SharedFlow<Unit> get() = _editOrderSuccessEvent
    private val _editOrderSuccessEvent = MutableSharedFlow<Unit>()

    val cancelOrderSuccessEvent: SharedFlow<Unit> get() = _cancelOrderSuccessEvent
    private val _cancelOrderSuccessEvent = MutableSharedFlow<Unit>()

    val errorMessage: SharedFlow<String> get() = _errorMessage
    private val _errorMessage = MutableSharedFlow<String>()

    /**
     * Both are lateinit: reading either before initialization throws
     * UninitializedPropertyAccessException.
     */
    lateinit var datum: Datum
    lateinit var orderId: String

    fun initialization(datum: Datum, orderId: String) {
        this.orderId = orderId
        this.datum = datum
        updateOrderByOrderId(this.orderId)
    }

    private fun updateOrderByOrderId(orderId: String) {
        viewModelScope.launch {
            // A Success whose response is null or has no items returns without emitting, so the
            // list keeps its old value. An Error emits its message, and any other result is
            // ignored.
            when (val result = userRepository.getOrders(orderId)) {
                is DataResult.Success -> {
                    val response = result.data as ResponseOrder?
                    val currentOrderList = response?.data?.items ?: return@launch
                    val newList = currentOrderList.map { currentItem ->
                        Log.d("TestLogs", "updateOrderByOrderId: currentItem.id ${currentItem.id}")
                        Log.d("TestLogs", "updateOrderByOrderId: currentItem.quantity ${currentItem.quantity}")
                        Log.d("TestLogs", "updateOrderByOrderId: currentItem.name ${currentItem.product?.name}")
                        // Rebuilds each item with a null quantity replaced by 0, so the counters
                        // below always start from a number.
                        Item(
                            id = currentItem.id,
                            product = currentItem.product,
                            price = currentItem.price,
                            quantity = currentItem.quantity ?: 0,
                            createdAt = currentItem.createdAt,
                            status = currentItem.status,
                            logo = currentItem.logo
                        )
                    }
                    _items.emit(newList)
                }

                is DataResult.Error -> {
                    val errorMsg = result.exception.message ?: "Unknown error"
                    _errorMessage.emit(errorMsg)
                }

                else -> {}
            }
        }
    }

    private fun updateOrder(itemList: List<Item>) {
        viewModelScope.launch {
            _items.emit(itemList)
        }
    }

    fun removeItem(item: Item) {
        // The check reads the passed item, not the list's copy. A line at quantity 1 is never
        // lowered, so this path does not take a line from 1 to 0.
        if (item.quantity  == 1) return
        viewModelScope.launch {
            // Reads _items.value when the coroutine runs and matches by item id. For example,
            // quantity 3 becomes 2 and every other line is kept as the same object.
            val updatedList = _items.value.map {
                if (it.id == item.id) {
                    Item(
                        id = it.id,
                        product = it.product,
                        price = it.price,
                        quantity = (it.quantity ?: 0) - 1,
                        createdAt = it.createdAt,
                        status = it.status,
                        logo = it.logo

                    )
                } else it
            }

            _items.emit(updatedList)
        }
    }

    fun addItem(item: Item) {
        viewModelScope.launch {
            // Same matching by item id as removeItem. A null quantity counts as 0, so it becomes
            // 1.
            val updatedList = _items.value.map {
                if (it.id == item.id) {
                    Item(
                        id = it.id,
                        product = it.product,
                        price = it.price,
                        quantity = (it.quantity ?: 0) + 1,
                        createdAt = it.createdAt,
                        status = it.status,
                        logo = it.logo
                    )
                } else it
            }
            _items.emit(updatedList)
        }
    }




    /**
     * Uses the orderId passed in, not the stored field. The request carries every line currently
     * in items.
     */
    fun editOrder(orderId: String) {
        viewModelScope.launch {
            try {
                val result = userRepository.editOrder(
                    orderId,
                    EditOrderRequestAction(
                        order_items = _items.value.map {
                            // A missing product id is sent as 0 and a null quantity as 0.
                            EditOrderRequestModel(
                                product_id = it.product?.id ?: 0,
                                quantity = it.quantity ?: 0
                            )
                        }
                    )
                )
                // Success fires the one-shot event, and Error forwards its message. Any other
                // result type, or an exception thrown by the repository call, also ends up as an
                // error string.
                if (result is DataResult.Success) {
                    _editOrderSuccessEvent.emit(Unit)
                } else if (result is DataResult.Error) {
                    val errorMsg = result.exception.message ?: "Unknown error"
                    _errorMessage.emit(errorMsg)
                } else {
                    _errorMessage.emit("Unknown error")
                }
            } catch (e: Exception) {
                val errorMsg = e.message ?: "Unknown error"
                _errorMessage.emit(errorMsg)
            }
        }
    }

    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            try {
                // Follows the same result handling as editOrder but sends only the order id.
                val result = userRepository.cancelOrder(orderId)
                if (result is DataResult.Success) {
                    _cancelOrderSuccessEvent.emit(Unit)
                } else if (result is DataResult.Error) {
                    val errorMsg = result.exception.message ?: "Unknown error"
                    _errorMessage.emit(errorMsg)
                } else {
                    _errorMessage.emit("Unknown error")
                }
            } catch (e: Exception) {
                val errorMsg = e.message ?: "Unknown error"
                _errorMessage.emit(errorMsg)
            }
        }
    }
    /**
     * Unlike addItem, this matches by product id. Every line whose product id equals the passed
     * item's gets one more unit, and the passed item itself is then discarded.
     */
    fun updateItemList(item: Item) {
        viewModelScope.launch {
            var isItemExist = false
            val updatedList = _items.value.map { currentItem ->
                if (currentItem.product?.id == item.product?.id) {
                    // map runs eagerly, so the flag is final before the append check below reads
                    // it.
                    isItemExist = true
                    val newQuantity = (currentItem.quantity ?: 0) + 1
                    Item(
                        id = currentItem.id,
                        product = currentItem.product,
                        price = currentItem.price,
                        quantity = newQuantity,
                        createdAt = currentItem.createdAt,
                        status = currentItem.status,
                        logo = currentItem.logo
                    )
                } else currentItem
            }.toMutableList()

            // Product not yet in the order: append it as a new line
            if (!isItemExist) {
                updatedList.add(item)
            }

            // For example, adding a product already present at quantity 2 emits it at 3. A new
            // product is appended with whatever quantity the passed item carries.
            _items.emit(updatedList)
        }
    }

}
