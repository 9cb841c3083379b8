/*
 * Every request method follows one pattern. It launches in viewModelScope, calls a suspend
 * UserRepository method, and stores either its result or any thrown exception, wrapped in
 * DataResult.Error, on its own MutableLiveData. The public getters read the backing field on each
 * access, so after clear() they hand out the new instances. Observers still attached to the old
 * instances get no later results, so a screen has to call clear() first and observe afterwards.
 * The cart comes as raw text through getCart, and getCartItems turns it into cartData.
 */
package com.velmerex.delivery.view.client.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.banner.ResponseBanner
import com.velmerex.delivery.api.modelApi.payment.PaymentMethodsResponse
import com.velmerex.delivery.api.modelApi.points.PointsResponse
import com.velmerex.delivery.api.modelApi.product.ResponsProduct
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responscategories.ResponsCategories
import com.velmerex.delivery.api.modelApi.responseAddress.AddressRessponse
import com.velmerex.delivery.api.modelApi.responseNextOrder.ResponseNextOrder
import com.velmerex.delivery.api.modelApi.restaurants.ResponsRestaurants
import com.velmerex.delivery.modelmain.AddressAdd
import com.velmerex.delivery.modelmain.cartuser.CartUser
import com.velmerex.delivery.modelmain.cartuser.QuantityItem
import com.velmerex.delivery.modelmain.cartuser.cartorder.Data
import com.velmerex.delivery.repository.UserRepository

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * The client's menu: categories, products and banners of the Explore screen, the next order, the
 * active address, and the cart that ProductItemsActivity and CartFragment fill (add, change
 * quantity, reload, points, recommended products). Each request writes its own LiveData with
 * .value from viewModelScope; clear() swaps every stream for a fresh one, so observers attached
 * again afterwards don't get the last result replayed.
 */
class MenuViewModel(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Each backing field is a var only so that clear() can replace it; it holds the latest result
     * or Error for one request.
     */
    private var _card = MutableLiveData<DataResult<PaymentMethodsResponse>>()
    private var _product = MutableLiveData<DataResult<ResponsProduct>>()
    private var _categories = MutableLiveData<DataResult<ResponsCategories>>()
    private var _nextOrder = MutableLiveData<DataResult<ResponseNextOrder>>()
    private var _banners = MutableLiveData<DataResult<ResponseBanner>>()
    private var _addressEdit = MutableLiveData<DataResult<AddressRessponse>>()
    private var _cart = MutableLiveData<DataResult<ResponseBody>>()
    private var _addCart = MutableLiveData<DataResult<ResponsEmpety>>()
    private var _quantity = MutableLiveData<DataResult<ResponsEmpety>>()
    private var _point = MutableLiveData<DataResult<PointsResponse>>()
    private var _editinfo = MutableLiveData<DataResult<ResponsProfile>>()
    private var _restaurant = MutableLiveData<DataResult<ResponsRestaurants>>()
    private var _cartRecommendad = MutableLiveData<DataResult<ResponsProduct>>()
    /**
     * Holds parsed cart data rather than a DataResult, so it has no error state; a failed parse
     * leaves it unchanged.
     */
    private var _cartData = MutableLiveData<Data>()

    /**
     * A getter rather than a stored reference, so every read returns whatever instance clear()
     * last installed.
     */
    val card: LiveData<DataResult<PaymentMethodsResponse>> get() = _card
    val product: LiveData<DataResult<ResponsProduct>> get() = _product
    val categories: LiveData<DataResult<ResponsCategories>> get() = _categories
    val nextOrder: LiveData<DataResult<ResponseNextOrder>> get() = _nextOrder
    val banners: LiveData<DataResult<ResponseBanner>> get() = _banners
    val addressEdit: LiveData<DataResult<AddressRessponse>> get() = _addressEdit
    val cart: LiveData<DataResult<ResponseBody>> get() = _cart
    val addCart: LiveData<DataResult<ResponsEmpety>> get() = _addCart
    val quantity: LiveData<DataResult<ResponsEmpety>> get() = _quantity
    val point: LiveData<DataResult<PointsResponse>> get() = _point
    val editinfo: LiveData<DataResult<ResponsProfile>> get() = _editinfo
    val restaurant: LiveData<DataResult<ResponsRestaurants>> get() = _restaurant
    val cartRecommendad: LiveData<DataResult<ResponsProduct>> get() = _cartRecommendad
    /**
     * Exposed as MutableLiveData, so callers can also set cart data directly.
     */
    val cartData: MutableLiveData<Data> get() = _cartData

    /**
     * LiveData keeps its last value and replays it to new observers, so it is replaced here
     * instead of being reset; no request is cancelled.
     */
    fun clear() {
        _card = MutableLiveData()
        _product = MutableLiveData()
        _categories = MutableLiveData()
        _nextOrder = MutableLiveData()
        _banners = MutableLiveData()
        _addressEdit = MutableLiveData()
        _cart = MutableLiveData()
        _addCart = MutableLiveData()
        _quantity = MutableLiveData()
        _point = MutableLiveData()
        _editinfo = MutableLiveData()
        _restaurant = MutableLiveData()
        _cartRecommendad = MutableLiveData()
        _cartData = MutableLiveData()
    }

    /*-------------------------------menu------------------------------------------------------------*/

    /**
     * Loads the categories of restaurant id when an id is given; returns the categories stream
     * either way, so `getCategories()` reads the last result.
     */
    fun getCategories(id: String? = null): LiveData<DataResult<ResponsCategories>> {
        // Without an id no request starts, and the caller just gets the stream with its current
        // value.
        if (id != null) {
            viewModelScope.launch {
                try {
                    // viewModelScope runs on the main dispatcher, so the value is set directly and
                    // not posted.
                    _categories.value = userRepository.getCategories(id)
                } catch (e: Exception) {
                    // Any failure lands on the same stream as an Error, so observers handle
                    // success and failure in one place.
                    _categories.value = DataResult.Error(e)
                }
            }
        }
        // Returned at once; the launched request fills it later.
        return _categories
    }

    /**
     * The id and both redeem flags are passed to the repository exactly as given, nulls included.
     */
    fun getProduct(id: String? = null, ready_to_redeem: Int? = null, not_ready_to_redeem: Int? = null) {
        viewModelScope.launch {
            try {
                _product.value = userRepository.getProduct(id, ready_to_redeem, not_ready_to_redeem)
            } catch (e: Exception) {
                _product.value = DataResult.Error(e)
            }
        }
    }

    /**
     * Loads the banners into the banners stream, with an Error on failure.
     */
    fun getBanners_2() {
        viewModelScope.launch {
            try {
                _banners.value = userRepository.getBanners()
            } catch (e: Exception) {
                _banners.value = DataResult.Error(e)
            }
        }
    }

    /**
     * Loads the next order into the nextOrder stream, with an Error on failure.
     */
    fun getNextOrder_2() {
        viewModelScope.launch {
            try {
                _nextOrder.value = userRepository.getNextOrder()
            } catch (e: Exception) {
                _nextOrder.value = DataResult.Error(e)
            }
        }
    }

    /**
     * Loads the payment methods into the card stream.
     */
    fun paymentMethods() {
        viewModelScope.launch {
            try {
                _card.value = userRepository.paymentMethods()
            } catch (e: Exception) {
                _card.value = DataResult.Error(e)
            }
        }
    }

    /**
     * Makes address the active one (the body carries the _active flag).
     */
    fun editAddresses(address: String, addressBody: AddressAdd) {
        viewModelScope.launch {
            try {
                // address picks the entry on the server, and the answer is published on
                // addressEdit.
                _addressEdit.value = userRepository.editAddresses(address, addressBody)
            } catch (e: Exception) {
                _addressEdit.value = DataResult.Error(e)
            }
        }
    }

    /*-------------------------------cart------------------------------------------------------------*/

    /**
     * The cart comes back as the raw body; the screens hand its text to getCartItems.
     */
    fun getCart(id: String) {
        viewModelScope.launch {
            try {
                // An OkHttp ResponseBody can be read only once, so its text should be read a
                // single time and then passed on as a string.
                _cart.value = userRepository.getCart(id)
            } catch (e: Exception) {
                _cart.value = DataResult.Error(e)
            }
        }
    }

    /**
     * Parses the "data" object of a cart answer into cartData; text that doesn't parse is logged
     * and leaves cartData as it was.
     */
    fun getCartItems(cartJson: String) {
        // The work is launched in viewModelScope, which runs on the main dispatcher, so parsing
        // happens on the main thread after this call returns.
        viewModelScope.launch {
            try {
                // org.json extracts the "data" object, which throws if the key is missing or not
                // an object, for example {"data":null}, and Gson maps that object's text onto
                // Data.
                val data = Gson().fromJson(
                    JSONObject(cartJson).getJSONObject("data").toString(),
                    Data::class.java
                )
                // Reached only after both parsing steps succeed.
                _cartData.value = data
            } catch (e: Exception) {
                // A parse failure only goes to the log under the tag ErorrJson; observers get
                // nothing.
                Log.e("ErorrJson", "${e.localizedMessage}")
            }
        }
    }

    fun addCart(cartUser: CartUser) {
        viewModelScope.launch {
            try {
                // Only the add result is published; the cart stream is not refreshed here.
                _addCart.value = userRepository.addCart(cartUser)
            } catch (e: Exception) {
                _addCart.value = DataResult.Error(e)
            }
        }
    }

    fun changeItemQuantity(quantityItem: QuantityItem) {
        viewModelScope.launch {
            try {
                // Only the result of the quantity change is published; the cart is not reloaded
                // here.
                _quantity.value = userRepository.changeItemQuantity(quantityItem)
            } catch (e: Exception) {
                _quantity.value = DataResult.Error(e)
            }
        }
    }

    fun getPoints(id: String) {
        viewModelScope.launch {
            try {
                // Loads the points for id into the point stream, with an Error on failure.
                _point.value = userRepository.getPoints(id)
            } catch (e: Exception) {
                _point.value = DataResult.Error(e)
            }
        }
    }

    /**
     * Products recommended for the cart, on their own stream (the cart screens reload the cart from
     * the product stream, so sharing it would reload without end).
     */
    fun getCartRecommended(id: String) {
        viewModelScope.launch {
            try {
                _cartRecommendad.value = userRepository.getCartRecommended(id)
            } catch (e: Exception) {
                _cartRecommendad.value = DataResult.Error(e)
            }
        }
    }
}
