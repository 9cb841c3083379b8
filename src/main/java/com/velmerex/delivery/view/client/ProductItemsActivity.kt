/*
 * Shows the products of one category and lets the user add them to a restaurant cart or change
 * their quantities, keeping a "go to cart" button in step with the cart's contents. The category
 * arrives as JSON in the launching intent, and the product list comes from a locally saved copy.
 * The list is filtered by that category and shown through RecyclerViewBottomSheetOrders, whose
 * callbacks build cart requests on MenuViewModel. Every cart change runs through one observer
 * chain: getCart, then the cart observer, getCartItems and finally cartData, which refreshes the
 * adapter and the button. globalType, shared by the adapter callbacks and the cartData observer,
 * decides whether a cart reload also opens EditOrderScheduleActivity.
 */
package com.velmerex.delivery.view.client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velmerex.delivery.MyApplication
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.points.PointsResponse
import com.velmerex.delivery.api.modelApi.product.ResponsProduct
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responscategories.Datum
import com.velmerex.delivery.api.modelApi.responseAddress.AddressRessponse
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentProductItemBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.modelmain.cartuser.CartUser
import com.velmerex.delivery.modelmain.cartuser.Item
import com.velmerex.delivery.modelmain.cartuser.QuantityItem
import com.velmerex.delivery.modelmain.cartuser.cartorder.Data
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.callback.IEmpetyCat
import com.velmerex.delivery.view.client.dialog.BottomNotLogin
import com.velmerex.delivery.view.client.viewmodel.MenuViewModel
import com.velmerex.delivery.view.list.client.RecyclerViewBottomSheetOrders
import com.velmerex.delivery.view.list.decoration.DecorationStyleBottom
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductItemsActivity : BaseActivity(), BottomNotLogin.OnClickListener {

    /**
     * The same layout is also inflated through the view binding below, and setContentView in
     * onCreate uses the binding's root.
     */
    override fun getLayoutResourceId() = R.layout.fragment_product_item
    lateinit var adapterProduct: RecyclerViewBottomSheetOrders
    /**
     * Last cart converted by the cartData observer; it is assigned only there, so it is unset
     * until the first cart load finishes.
     */
    private lateinit var cart: Data
    /**
     * Set to 1 by the quantity and add callbacks and to 2 by the third adapter callback; the
     * cartData observer opens the schedule screen only while it is 2.
     */
    private var globalType = 0
    lateinit var item: Datum
    private var notLogin: Boolean = false
    lateinit var products: ResponsProduct
    private val myApplication: MyApplication by inject()
    /**
     * One Item and one CartUser are reused for every add request, and each field they use is
     * overwritten before each send.
     */
    private var items = Item()
    private var cartUser = CartUser()
    /**
     * Restaurant id sent with every cart request; it is converted with toInt, so a value that is
     * not a number would throw there.
     */
    var idR = "1"
    private val binding by lazy { FragmentProductItemBinding.inflate(layoutInflater) }
    private val viewModel: MenuViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this, false)
        setContentView(binding.root)
        // The decoration is added once here, while the layout manager and adapter are replaced
        // each time the product list is rebuilt.
        binding.ordersList.addItemDecoration(DecorationStyleBottom(25))
        Lan.screenProductItems(binding, this)
        // Observers are registered before the intent is read, because initAdapterProductMenu can
        // start getCart right away.
        initObserver()
        // The cart button stays hidden until the cartData observer sees a non-empty cart.
        binding.button.visibility = View.GONE
        binding.btnBack.setOnClickListenerWithScaleAnimation { finish() }
        binding.button.setOnClickListenerWithScaleAnimation {
            // Marks that the cart should be opened after this screen closes.
            myApplication.openCart = true
            finish()
        }
        val list = ArrayList<String>()
        if (intent != null) {
            try {
                // Any failure in this block, such as missing or unparsable "item" JSON or no saved
                // products, finishes the screen instead of showing a partial list.
                item = Gson().fromJson(intent.getStringExtra("item"), Datum::class.java)
                notLogin = intent.getBooleanExtra("notLogin", false)
                // Uses the saved product list, which the product observer refreshes under the
                // "product" key.
                products = Helper.getProduct(this)!!
                // initAdapterProductMenu filters by item.id, so item must be assigned before this
                // call.
                products.data?.let { initAdapterProductMenu(it) }
                Log.e("productItem", products.data?.size.toString())
                binding.titleFragment.text = item.name
            } catch (e: Exception) {
                finish()
            }

        }
    }

    private fun initObserver() {
        viewModel.quantity.observe(this) {
            if (it != null) {
                // Any non-null quantity result triggers a full cart reload, whatever that result
                // contains.
                viewModel.getCart(idR)
            }
        }
        viewModel.product.observe(this) {
            when (it) {
                is DataResult.Success -> {
                    val product = it.data as ResponsProduct
                    // Rebuilds the adapter from the new list and stores the response so later
                    // launches read it through Helper.getProduct.
                    initAdapterProductMenu(product.data!!)
                    MySharedPreferences.saveObject(this, "product", product)
                }
                is DataResult.Error -> {
                    it.exception.message?.let { it1 -> filedPoPap(it1, "") }
                    showLoader(false)
                }
                else -> Unit
            }
        }
        viewModel.editinfo.observe(this) {
            when (it) {
                is DataResult.Success -> {
                    val product = it.data as ResponsProfile
                    if (product.success == true && product.error == null) {
                        showLoader(false)
                    } else {
                        showLoader(false)
                    }
                }
                is DataResult.Error -> {

                    showLoader(false)
                }
                else -> Unit
            }
        }
        viewModel.cart.observe(this, Observer {
            when (it) {
                is DataResult.Success -> {
                    // An OkHttp body can be read only once, so string() is called a single time
                    // and the text is passed on to getCartItems, which feeds the cartData
                    // observer.
                    val responseBody = (it.data as ResponseBody)
                    viewModel.getCartItems(responseBody.string())
                    // Points are fetched after every successful cart load and saved only when the
                    // response reports success.
                    viewModel.getPoints(idR)
                }
                is DataResult.Error -> {
                    val exception = it.exception
                }
                else -> Unit
            }
        })
        viewModel.point.observe(this, Observer {
            when (it) {
                is DataResult.Success -> {
                    val responseBody = (it.data as PointsResponse)
                    if (responseBody.success == true) {
                        MySharedPreferences.saveObject(this, "points", responseBody)
                    }
                }
                is DataResult.Error -> {
                    val exception = it.exception
                }
                else -> Unit
            }
        })
        //converting cart data
        viewModel.cartData.observe(this, Observer { responseBody ->

            responseBody?.let {
                // The latest cart is kept both here and in RepositorySingleton for code outside
                // this screen.
                cart = responseBody
                if (responseBody.items!!.isNotEmpty()) {
                    // The check stops the slide-up animation from replaying on each reload while
                    // the button is already showing.
                    if (binding.button.visibility != View.VISIBLE) {
                        binding.button.visibility = View.VISIBLE
                        // Анимация появления кнопки
                        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up_button)
                        binding.button.startAnimation(animation)
                    }

                    RepositorySingleton.getInstance()!!.cart = cart
                    Log.e("countProductStart", "Start")
                    products.data?.let {
                        // The callback hides the button when the adapter reports that the cart has
                        // become empty.
                        adapterProduct.setCart(cart, it, object : IEmpetyCat {
                            override fun empetyCat() {
                                Log.e("empety", "clear")
                                // Анимация исчезновения кнопки
                                val animation =
                                    AnimationUtils.loadAnimation(this@ProductItemsActivity, R.anim.slide_down_button)
                                binding.button.startAnimation(animation)
                                binding.button.visibility = View.GONE
                            }
                        })
                    }
                    // globalType stays 2 until one of the other two callbacks resets it to 1, so
                    // each cart reload in between also opens the schedule screen with the cart as
                    // JSON.
                    if (globalType == 2) {
                        val intent = Intent(this, EditOrderScheduleActivity::class.java)
                        val gson = Gson()
                        intent.putExtra("cart", gson.toJson(cart))
                        startActivity(intent)
                    }
                    viewModel.getCartRecommended(idR)
                } else {
                    // Анимация исчезновения кнопки
                    val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down_button)
                    binding.button.startAnimation(animation)
                    binding.button.visibility = View.GONE
                    // An empty cart still reaches the adapter, so the item quantities it shows are
                    // refreshed, but it gets a callback that does nothing because the button is
                    // already hidden.
                    products.data?.let { it1 ->
                        adapterProduct.setCart(cart, it1, object : IEmpetyCat {
                            override fun empetyCat() {
                            }
                        })
                    }
                }
            }
        })

        //add cart
        viewModel.addCart.observe(this, Observer {
            when (it) {
                is DataResult.Success -> {
                    val responseBody = (it.data as ResponsEmpety)
                    // When errors are present, the message is shown, the view model is cleared and
                    // initObserver runs again; the success check below is still made afterwards.
                    if (responseBody.errors != null) {
                        responseBody.message?.let { it1 -> filedPoPap(it1, "") }
                        viewModel.clear()
                        initObserver()
                    }
                    if (responseBody.success == true) {
                        // On success the cart is reloaded, which updates the adapter and the
                        // button through the cartData observer.
                        viewModel.getCart(idR)
                    }
                }
                is DataResult.Error -> {

                }
                else -> Unit
            }
        })
        viewModel.addressEdit.observe(this) { response ->
            if (response is DataResult.Success) {
                val responseBody = (response.data as AddressRessponse)
                if (responseBody.success == true && responseBody.error == null) {
                    // The screen closes only when the active address check reports ok as false;
                    // any other successful answer leaves it open.
                    if (responseBody.data!!.activeAddressCheck!!.ok == false) {
                        finish()
                    }
                } else {
                    // A response with field errors shows its message and hides the loader; one
                    // without them shows its single error text.
                    if (responseBody.errors != null) {
                        responseBody.message?.let { it1 -> filedPoPap(it1, "Address Edit") }
                        showLoader(false)
                    } else {
                        responseBody.error?.let { it1 -> filedPoPap(it1, "Address Edit") }
                    }
                }
            } else if (response is DataResult.Error) {
                response.exception.message?.let { it1 ->
                    filedPoPap(
                        it1,
                        ""
                    )
                }
                showLoader(false)
            }
        }
    }

    private fun initAdapterProductMenu(list: List<com.velmerex.delivery.api.modelApi.product.Datum>) {

        binding.ordersList.setHasFixedSize(false)
        binding.ordersList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Keeps only the products whose categoryId equals the id of the category from the intent;
        // for example, with item.id 5 only products with categoryId 5 stay.
        var list = list.filter {
            it.categoryId == this.item.id

        }
        // The empty-state text shows when no product matches the category.
        if (list.isEmpty()) {
            binding.textEmpety.visibility = View.VISIBLE
        } else {
            binding.textEmpety.visibility = View.GONE
        }
        // A new adapter is built on every call, so cart state arrives again only through the
        // getCart call at the end.
        adapterProduct = RecyclerViewBottomSheetOrders(list, this, notLogin, { product, value, key ->
            val quantity = QuantityItem()
            quantity.quantity = value
            quantity.item_uuid = key
            quantity.type = 1
            quantity.restaurant_id = idR.toInt()
            globalType = 1
            viewModel.changeItemQuantity(quantity)
        }, { product, value ->
            if (value != 0) {
                cartUser.restaurant_id = idR.toInt()
                cartUser.item = items
                cartUser.type = 1
                globalType = 1
                // The addons list is always empty, so each add sends the product with no addons,
                // excluded ingredients or traits.
                val addons = ArrayList<Int>()
                cartUser.item?.product_id = product.id
                cartUser.item?.addons = java.util.ArrayList()
                cartUser.item?.addons?.addAll(addons)
                cartUser.item?.exclude_ingredients = java.util.ArrayList()
                cartUser.item?.traits = java.util.ArrayList()
                cartUser.item?.quantity = value
                viewModel.addCart(cartUser)
            } else {
                openNotLogin()
            }
        }, { product, value, key ->
            cartUser.restaurant_id = idR.toInt()
            cartUser.item = items
            cartUser.type = 2
            globalType = 2
            cartUser.item?.product_id = product.id
            val addons = ArrayList<Int>()
            cartUser.item?.addons = java.util.ArrayList()
            cartUser.item?.addons?.addAll(addons)
            cartUser.item?.exclude_ingredients = java.util.ArrayList()
            cartUser.item?.traits = java.util.ArrayList()
            cartUser.item?.quantity = value
            viewModel.addCart(cartUser)
        })
        binding.ordersList.adapter = adapterProduct
        // A user who is not logged in gets no cart request, so the button and cart quantities stay
        // unset for them.
        if (!notLogin) {
            viewModel.getCart(idR)
        }

    }

    private fun openNotLogin() {
        // This activity is passed as the sheet's listener, so its login choice comes back to
        // onClickLogin.
        val myBottomNotLogin: BottomNotLogin = BottomNotLogin.newInstance()
        myBottomNotLogin.setOnClickListenerWithScaleAnimation(this)
        myBottomNotLogin.show(supportFragmentManager, myBottomNotLogin.getTag())

    }

    /**
     * A login choice in the sheet reloads the app with true.
     */
    override fun onClickLogin() {
        reloadApp(true)
    }

}
