/*
 * Loads a restaurant's categories and products for a selection screen and turns a chosen product
 * into an order item. Public flows are declared read-only and written through asMutable.
 * Initialize starts both loads as separate coroutines, so their results can arrive in either
 * order. The loader flag is set at the start and cleared only when the product request ends.
 */
package com.velmerex.delivery.view.client.selectproduct

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.product.Datum
import com.velmerex.delivery.api.modelApi.responseorder.Item
import com.velmerex.delivery.api.modelApi.responseorder.Product
import com.velmerex.delivery.ext.asMutable
import com.velmerex.delivery.repository.UserRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SelectProductViewModel(
    private val userRepository: UserRepository
) :
    ViewModel() {

    /**
     * Holds the last product list received; a StateFlow skips an emit equal to its current value.
     */
    val items: StateFlow<List<Datum>> = MutableStateFlow(emptyList())
    /**
     * These shared flows have no replay, so an item or error emitted while nothing collects is
     * lost.
     */
    val addItemEvent: SharedFlow<Item> = MutableSharedFlow()
    val showLoaderEvent: StateFlow<Boolean> = MutableStateFlow(false)
    /** The message of a failed product request. */
    val errorMessage: SharedFlow<String> = MutableSharedFlow()
    val categories: StateFlow<List<com.velmerex.delivery.api.modelApi.responscategories.Datum>> =
        MutableStateFlow(emptyList())

    /**
     * Returns at once, because getCategories and getProducts each launch their own coroutine and
     * neither waits for the other. Calling it again starts new loads without cancelling earlier
     * ones.
     */
    fun initialize(restaurantId: String) {
        viewModelScope.launch {
            showLoaderEvent.asMutable().emit(true)
            getCategories(restaurantId)
            getProducts(restaurantId)
        }
    }

    /**
     * Any result other than success is ignored, leaving categories unchanged; this path never
     * touches the loader.
     */
    private fun getCategories(id: String) {
        viewModelScope.launch {
            when (val response = userRepository.getCategories(id)) {
                is DataResult.Success -> {
                    response.data?.data?.also { cat ->
                        categories.asMutable().value = cat
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun getProducts(restaurantId: String) {
        viewModelScope.launch {
            when (val response =
                userRepository.getProduct(restaurantId, null, null)) {
                is DataResult.Success -> {
                    response.data?.data?.also { items ->
                        this@SelectProductViewModel.items.asMutable().emit(items)
                    }
                }
                is DataResult.Error -> {
                    // Falls back to a fixed text when the exception has no message.
                    errorMessage.asMutable().emit(response.exception.message ?: "Unknown error")
                }
            }
            // The loader is cleared whatever the result; an error or a null payload leaves the
            // list as it was.
            showLoaderEvent.asMutable().emit(false)
        }
    }

    /**
     * Wraps the product in an Item with quantity 1. The product's realPrice and the item price
     * both come from item.price, while salePrice copies sale_price.
     */
    fun addItem(item: Datum) {
        viewModelScope.launch {
            addItemEvent.asMutable().emit(
                Item(
                    item.id,
                    Product().apply {
                        name = item.name
                        price = item.price
                        description = item.description
                        logo = item.logo
                        createdAt = item.createdAt
                        id = item.id
                        realPrice = item.price
                        vat = item.vat
                        vatPercent = item.vatPercent
                        salePrice = item.sale_price
                        categoryId = item.categoryId
                        restaurantId = item.restaurantId
                        productId = item.productId
                    },
                    item.price,
                    quantity = 1,
                    createdAt = item.createdAt,
                    logo = item.logo
                )
            )
        }
    }
}
