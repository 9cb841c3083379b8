/*
 * Shows the cart for restaurant idR as a list of product cards with a total and a checkout button.
 * On view creation the product list is read from Helper.getProduct, the adapter is built from it
 * and the cart is requested; the cart response body is passed as text to getCartItems, and the
 * cartData observer then renders the resulting Data. That observer keeps only the stored products
 * whose ids appear in the cart and hands them to the adapter. Adapter callbacks change a quantity
 * or add an item, and their results lead back to getCart, so the cart is fetched again after each
 * change. Points and products are also written to MySharedPreferences along the way.
 */
package com.velmerex.delivery.view.client.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.points.PointsResponse
import com.velmerex.delivery.api.modelApi.product.Datum
import com.velmerex.delivery.api.modelApi.product.ResponsProduct
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responseAddress.AddressRessponse
import com.velmerex.delivery.base.BaseFragment
import com.velmerex.delivery.databinding.FragmentOrderCartBinding
import com.velmerex.delivery.modelmain.cartuser.CartUser
import com.velmerex.delivery.modelmain.cartuser.Item
import com.velmerex.delivery.modelmain.cartuser.QuantityItem
import com.velmerex.delivery.modelmain.cartuser.cartorder.Data
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.CheckoutActivity
import com.velmerex.delivery.view.client.callback.IEmpetyCat
import com.velmerex.delivery.view.client.viewmodel.MenuViewModel
import com.velmerex.delivery.view.list.client.RecyclerViewBottomSheetOrders
import com.velmerex.delivery.view.list.decoration.DecorationStyleBottom
import okhttp3.ResponseBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartFragment : BaseFragment() {
    lateinit var binding: FragmentOrderCartBinding
    lateinit var item: com.velmerex.delivery.api.modelApi.responscategories.Datum

    lateinit var cartList: ArrayList<com.velmerex.delivery.api.modelApi.product.Datum>
    lateinit var adapterProduct: RecyclerViewBottomSheetOrders

    /**
     * Filled in onViewCreated before any cart arrives; the cartData observer reads it to find the
     * products in the cart, so reaching that observer without it set would throw.
     */
    lateinit var products: ResponsProduct

    /**
     * Latest cart received; the checkout click reads this field when clicked, not when the
     * listener is set.
     */
    lateinit var cart: Data
    /**
     * Both objects are reused on every add-to-cart click, which overwrites product_id, addons,
     * quantity and the other fields each time.
     */
    private var items: Item = Item()
    private var cartUser: CartUser = CartUser()

    /**
     * Must stay a numeric string, since the adapter callbacks call toInt on it.
     */
    var idR: String = "1"
    private val viewModel: MenuViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderCartBinding.inflate(inflater, container, false)
        Lan.fragmentCart(binding, requireContext())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fetches the cart again every time the fragment resumes. On first display this is a
        // second request, after the one made by initAdapterProductMenu.
        viewModel.getCart(idR)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the loader is shown and the first request is made.
        initObserver()
        try {
            binding.includeCartMessageEmpty.root.setVisibility(View.GONE)
            showLoader(true)
            // A null result makes the !! throw, and the catch below handles it like any other
            // setup failure.
            products = Helper.getProduct(requireContext())!!
            products.data?.let { initAdapterProductMenu(it) }
        } catch (e: Exception) {
            // Any failure while loading the products leaves this screen instead of showing a list
            // without products.
            findNavController().popBackStack()
            showLoader(false)
        }
    }

    private fun initObserver() {

        viewModel.product.observe(viewLifecycleOwner) {

            when (it) {

                is DataResult.Error -> {
                    // A null exception message shows no popup; the loader is still hidden.
                    it.exception.message?.let { message -> filedPoPap(message, "") }
                    showLoader(false)
                }

                is DataResult.Success -> {
                    // A new product list rebuilds the adapter, which also requests the cart again,
                    // and is saved under the "product" key.
                    val p = it.data as ResponsProduct
                    initAdapterProductMenu(p.data!!)
                    MySharedPreferences.saveObject(requireContext(), "product", p)
                }

            }
        }

        viewModel.editinfo.observe(viewLifecycleOwner) {

            when (it) {

                is DataResult.Error -> {
                    showLoader(false)
                }

                is DataResult.Success -> {
                    val p = it.data as ResponsProfile
                    // Both branches only hide the loader; the profile data is not used here.
                    if (p.success == true && p.error == null) {
                        showLoader(false)


                    } else {
                        showLoader(false)
                    }
                }

            }
        }

        viewModel.cart.observe(viewLifecycleOwner) {
            when (it) {

                is DataResult.Error -> {
                    it.exception.message?.let { message -> filedPoPap(message, "") }
                    showLoader(false)
                }

                is DataResult.Success -> {
                    // The body is read once with string(), because an OkHttp ResponseBody can only
                    // be consumed once. Points for the same restaurant are requested after each
                    // cart.
                    val cartUser = it.data as ResponseBody
                    viewModel.getCartItems(cartUser.string())
                    viewModel.getPoints(idR)
                }

            }
        }

        viewModel.point.observe(viewLifecycleOwner) {
            when (it) {

                is DataResult.Error -> {
                    it.exception
                }

                is DataResult.Success -> {
                    val data = it.data as PointsResponse
                    // Points are saved only when success is true; errors are ignored.
                    if (data.success == true) {
                        MySharedPreferences.saveObject(requireContext(), "points", data)
                    }
                }

            }
        }


        // A null cart is treated like an empty one: the empty message shows and the list and
        // button are hidden.
        viewModel.cartData.observe(viewLifecycleOwner) { product ->
            if (product != null) {
                showLoader(false)
                cart = product

                if (cart.items.isNotEmpty()) {
                    // A non-empty cart is also stored in RepositorySingleton.
                    RepositorySingleton.getInstance()!!.setCart(cart)
                    Log.e("countProductStart", "Start")
                    // The map keys are ignored; only each item's product id is collected. For
                    // example, items for products 5 and 9 give [5, 9], and only the stored
                    // products with those ids are kept.
                    val productIds = ArrayList<Int>()
                    for ((key, value) in cart.items) {
                        productIds.add(value.product.id)
                    }
                    // This local shadows the observer's parameter. It is null when products has no
                    // data, and in that case the adapter is not updated.
                    val product = products.data?.let {
                        filterProductsByProductIds(
                            it, productIds
                        )
                    }
                    binding.includeCartMessageEmpty.root.setVisibility(View.GONE)

                    // The slide-up plays only when the button goes from hidden to visible, so
                    // later cart updates don't replay it.
                    if (binding.confirmOrder.visibility != View.VISIBLE) {
                        binding.confirmOrder.visibility = View.VISIBLE
                        binding.cartList.visibility = View.VISIBLE
                        // Загрузите анимацию

                        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up_button)
                        binding.confirmOrder.startAnimation(anim)
                    }


                    binding.textPriceTotal.text = "${cart.price} zł"

                    // Открываем оформление заказа при нажатии на кнопку подтверждения
                    binding.confirmOrder.setOnClickListenerWithScaleAnimation {
                        val intent = Intent(requireContext(), CheckoutActivity::class.java)
                        val gson = Gson()
                        intent.putExtra("cart", gson.toJson(cart))
                        intent.putExtra("type", 1)
                        startActivity(intent)
                    }

                    if (product != null) {
                        adapterProduct.setCartBasket(cart,product)
                    }

                    // Recommendations are requested after every non-empty cart update.
                    viewModel.getCartRecommended(idR)

                } else {
                    // The slide-down plays on every empty update, even when the button is already
                    // hidden.
                    binding.includeCartMessageEmpty.root.setVisibility(View.VISIBLE)
                    // Загрузите анимацию
                    val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down_button)
                    binding.confirmOrder.startAnimation(anim)
                    binding.confirmOrder.visibility = View.GONE
                    binding.cartList.visibility = View.GONE
                    products.data?.let {
                        // The adapter still gets the empty cart and the full product list; the
                        // empty-cart callback does nothing.
                        adapterProduct.setCart(cart, it, object : IEmpetyCat {
                            override fun empetyCat() {

                            }

                        })
                    }
                }
            } else {
                showLoader(false)
                binding.includeCartMessageEmpty.root.setVisibility(View.VISIBLE)
                // Загрузите анимацию
                val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down_button)
                binding.confirmOrder.startAnimation(anim)
                binding.confirmOrder.visibility = View.GONE
                binding.cartList.visibility = View.GONE
            }
        }

        viewModel.addCart.observe(viewLifecycleOwner) {

            when (it) {

                is DataResult.Error -> {
                }

                is DataResult.Success -> {
                    val data = it.data as ResponsEmpety

                    // When errors are present, the message is shown, the view model is cleared and
                    // the observers are registered again.
                    if (data.errors != null) {
                        data.message?.let { message -> filedPoPap(message, "") }
                        viewModel.clear()
                        initObserver()
                    }

                    // A successful add fetches the cart again, which refreshes the list and total.
                    if (data.success == true) {
                        viewModel.getCart(idR)
                    }

                }


            }
        }

        viewModel.addressEdit.observe(viewLifecycleOwner) {

            when (it) {

                is DataResult.Error -> {
                    it.exception.message?.let { message -> filedPoPap(message, "") }
                    showLoader(false)
                }

                is DataResult.Success -> {
                    val p = it.data as AddressRessponse
                    if (p.success == true && p.error == null) {
                        val data = p.data!!
                        if (data.activeAddressCheck!!.ok == false) {

                        }
                    } else {
                        // When errors is null, only the error text is shown and the loader stays
                        // on. Otherwise the message is shown and the loader is hidden.
                        if (p.errors == null) {
                            p.error?.let { it1 -> filedPoPap(it1, "Address Edit") }
                        } else {
                            p.message?.let { message -> filedPoPap(message, "Address Edit") }
                            showLoader(false)
                        }
                    }
                }

            }
        }

        viewModel.quantity.observe(viewLifecycleOwner) { product ->
            product?.let {
                // Any non-null quantity result fetches the cart again; its contents are not read
                // here.
                viewModel.getCart(idR)
            }
        }
    }


    /**
     * The result keeps the order of products, not of productIds. Duplicate ids don't duplicate
     * products, and an empty id list gives an empty result.
     */
    fun filterProductsByProductIds(
        products: List<Datum>,
        productIds: ArrayList<Int>
    ): List<Datum> {
        return products.filter { it.id in productIds }
    }


    /**
     * Called from onViewCreated and again whenever a product list arrives. Each call creates a new
     * adapter and ends with a cart request.
     */
    private fun initAdapterProductMenu(list: List<com.velmerex.delivery.api.modelApi.product.Datum>) {
        binding.cartList.setHasFixedSize(false)
        binding.cartList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.cartList.addItemDecoration(DecorationStyleBottom(25))


        // A count change sends a QuantityItem with the new counter and the item uuid. Buying
        // builds cartUser with the chosen addons, empty exclude_ingredients and traits, and the
        // given count. Each addon group contributes at least one id.
        adapterProduct = RecyclerViewBottomSheetOrders(
            list,
            getActivityMy(),
            false,
            onItemClick = { item, counter, id ->
                var quantity = QuantityItem()
                quantity.quantity = counter
                quantity.item_uuid = id
                quantity.restaurant_id = idR.toInt()
                viewModel.changeItemQuantity(quantity)
            },
            onItemBayClick = { item, count ->
                cartUser.restaurant_id = idR.toInt()
                cartUser.item = items
                cartUser.item!!.product_id = item.id

                val list = ArrayList<Int>()
                item.addons!!
                    .filter { it.groupName != null } // Оставляем только объекты с groupName != null
                    .groupBy { it.groupName } // Группируем по groupName
                    .forEach { (_, elements) ->
                        val filteredElements = elements.filter { it.isCart } // Оставляем у кого cart == true
                        // A group with no selected addon gets its first element marked selected,
                        // and that id is sent; a group with a selection sends the selected ids.
                        // For example, with groups A [a1, a2] (none selected) and B [b1 (selected)],
                        // the list is [a1.id, b1.id].
                        if (filteredElements.isEmpty()) {
                            // This changes the addon object itself, so the default choice stays
                            // selected on later clicks for the same product.
                            elements[0].isCart = true // Устанавливаем cart == true у первого элемента
                            elements[0].id?.let { list.add(it) } // Добавляем ID первого элемента в список
                        } else {
                            // A group with several selected addons sends all of their ids,
                            // skipping any null id.
                            filteredElements.mapNotNullTo(list) { it.id }
                        }
                    }

                cartUser.item!!.addons = kotlin.collections.ArrayList<Int>()
                cartUser.item!!.addons!!.addAll(list)
                cartUser.item!!.exclude_ingredients = kotlin.collections.ArrayList<Int>()
                cartUser.item!!.traits = kotlin.collections.ArrayList<Int>()
                cartUser.item!!.quantity = count
                viewModel.addCart(cartUser)
            },
            onItemBaySchedule = { item, count, id ->

            }
        )
        binding.cartList.adapter = adapterProduct

        // The cart is requested only after the adapter exists, so the cartData observer can call
        // setCart and setCartBasket on it.
        viewModel.getCart(idR)

    }
}
