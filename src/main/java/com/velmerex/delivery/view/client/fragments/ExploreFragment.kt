/*
 * Drives the client home screen: on view creation it inflates the layout, registers LiveData
 * observers on two view models and requests addresses, payment methods, the next order, the
 * profile and categories. Each observer casts a successful result to its response type and usually
 * saves it in MySharedPreferences, sometimes also in RepositorySingleton. It then updates one part
 * of the view: the category list, the address spinner, the next-order card, the banner slider or
 * the avatar. The address result steers the flow: an empty list opens MapsAddressActivity through
 * the startNotAddress launcher, while a non-empty one fills the spinner, and both cases request
 * banners. Picking a spinner entry, or returning from the maps screen unless the saved list is
 * empty, calls exitMain and restarts MainMenuActivity without animation.
 */
package com.velmerex.delivery.view.client.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.autoimageslider.Enums.ImageActionTypes
import com.gallarex.autoimageslider.Enums.ImageAnimationTypes
import com.gallarex.autoimageslider.Enums.ImageScaleType
import com.gallarex.autoimageslider.Interfaces.ItemsListener
import com.gallarex.autoimageslider.Models.ImageSlidesModel
import com.google.gson.Gson
import com.skydoves.powerspinner.IconSpinnerAdapter
import com.skydoves.powerspinner.IconSpinnerItem
import com.velmerex.delivery.MyApplication
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.address.Datum
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.payment.PaymentMethodsResponse
import com.velmerex.delivery.api.modelApi.product.ResponsProduct
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responscategories.Datum as CategoryDatum
import com.velmerex.delivery.api.modelApi.responscategories.ResponsCategories
import com.velmerex.delivery.api.modelApi.responscategories.Trait
import com.velmerex.delivery.api.modelApi.responseNextOrder.ResponseNextOrder
import com.velmerex.delivery.api.modelApi.banner.ResponseBanner
import com.velmerex.delivery.base.BaseFragment
import com.velmerex.delivery.databinding.FragmentExploreBinding
import com.velmerex.delivery.modelmain.AddressAdd
import com.velmerex.delivery.modelmain.cartuser.CartUser
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener
import com.velmerex.delivery.utils.Helper.setOnClickListenerWithScaleAnimation
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.MainMenuActivity
import com.velmerex.delivery.view.client.MapsAddressActivity
import com.velmerex.delivery.view.client.ProductItemsActivity
import com.velmerex.delivery.view.client.notification.NotificationsNewActivity
import com.velmerex.delivery.view.client.viewmodel.MenuViewModel
import com.velmerex.delivery.view.client.viewmodel.RestaurantViewModel
import com.velmerex.delivery.view.list.client.ClickProductListener
import com.velmerex.delivery.view.list.client.RecyclerViewBottomSheetOrders
import com.velmerex.delivery.view.list.client.RecyclerViewProducts
import com.velmerex.delivery.view.list.courier.RecyclerViewCourierListOrderItems
import com.velmerex.delivery.view.list.decoration.DecorationStyleBottom
import com.velmerex.delivery.view.login.UserViewModel
import com.velmerex.delivery.settings.SettingPersonalInformationActivity
import com.yummy.delivery.repository.PersistentRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExploreFragment : BaseFragment(), ItemsListener {
    /**
     * Set in onCreateView before initObserver runs, because initObserver reads binding through
     * with(binding); any earlier access throws.
     */
    lateinit var binding: FragmentExploreBinding
    /**
     * Stays null until the product observer gets a success. While it is null, category taps in
     * setCategories do nothing.
     */
    var products: ResponsProduct? = null
    lateinit var adapterProduct: RecyclerViewBottomSheetOrders
    /**
     * Holds the traits of the first category from the latest categories result. A null traits list
     * leaves the earlier value in place.
     */
    private var traits: List<Trait>? = null
    private var idStart: String? = null
    lateinit var listPageItems: ArrayList<String>
    /**
     * Restaurant id used in this class for the maps screen extras, the product request and
     * AddressAdd.setRestaurant_id, where toInt turns "1" into 1. Nothing in this class reassigns
     * it.
     */
    private var idR = "1"
    private var cartUser = CartUser()
    private val myApplication: MyApplication by inject()
    private val userViewModel: UserViewModel by viewModel()
    private val viewModelRestaurant: RestaurantViewModel by viewModel()
    private val viewModel: MenuViewModel by viewModel()
    /**
     * Fetched once when the fragment is constructed; the !! throws at that point if getInstance
     * returns null.
     */
    private val user: RepositorySingleton = RepositorySingleton.getInstance()!!

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Both getAddressScreen and the address observer launch
     * the maps screen through it.
     */
    private val startNotAddress = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reads back the "address" object that the address observer saved. If its list is
            // empty the maps screen opens again. A non-empty or null list takes the else branch.
            if (MySharedPreferences.getObject(
                    requireActivity(),
                    "address",
                    ResponsAddress::class.java,
                )?.data?.isEmpty() == true
            ) {
                getAddressScreen()
            } else {
                exitMain()
                val intent = Intent(requireContext(), MainMenuActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
                // Together with FLAG_ACTIVITY_NO_ANIMATION, passing 0, 0 stops any transition
                // animation when MainMenuActivity is restarted.
                requireActivity().overridePendingTransition(0, 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentExploreBinding.inflate(inflater, container, false)
        binding.orderNext.listOrderItems.addItemDecoration(DecorationStyleBottom(25))
        Lan.fragmentExplore(binding, requireContext())
        // Observers are attached before the requests below are sent, and each result goes to the
        // matching observer.
        initObserver()
        viewModelRestaurant.getAddress_2()
        viewModel.paymentMethods()
        viewModel.getNextOrder_2()
        viewModelRestaurant.paymentMethods()
        // A successful profile result calls getAddress_2 again, so addresses can be requested
        // twice per view creation.
        viewModelRestaurant.getProfile_2()
        // Categories are requested with the fixed id "1".
        viewModel.getCategories("1")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs resetObserver, which detaches fragment-owned observers and calls viewModel.clear()
        // when the view goes away.
        resetObserver()
    }

    private fun getAddressScreen() {
        viewModelRestaurant.clear()
        val intent = Intent(requireActivity(), MapsAddressActivity::class.java)
        intent.putExtra("idR", idR)
        intent.putExtra("notAddress", true)
        // The test runs on the literal "add", which is non-empty and does not contain "Search
        // address", so "address" and "isAdd" are always added.
        if ("add".isNotEmpty() && !"add".contains("Search address")) {
            intent.putExtra("address", "add")
            intent.putExtra("isAdd", true)
        }
        startNotAddress.launch(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Categories returned by Helper.getCat, if any, fill the list at once. The categories
            // observer later sets a new adapter with the fresh data.
            Helper.getCat(requireContext())?.data?.let { setCategories(it) }
            avatarView.onDebouncedClickListener {
                val token = MySharedPreferences.getString(requireContext(), "token", "")
                // With a null or empty token the avatar tap does nothing, so only a stored token
                // opens the personal information screen.
                if (!token.isNullOrEmpty()) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            SettingPersonalInformationActivity::class.java, ), )
                }
            }
            bellIcon.onDebouncedClickListener {
                startActivity(
                    Intent(
                        requireActivity(),
                        NotificationsNewActivity::class.java,
                    ),
                )
            }
        }
        // Starts the slider with an empty list. The banners observer later replaces it with banner
        // URLs or the fallback drawable.
        val imageList = ArrayList<ImageSlidesModel>()
        binding.imageView2.setImageList(imageList, ImageScaleType.CENTER_INSIDE)

        binding.imageView2.setSlideAnimation(ImageAnimationTypes.FLIP_HORIZONTAL)
        binding.imageView2.onItemClickListener(this)
    }

    /**
     * The ItemsListener callbacks are empty, so taps, page changes and touches on the slider cause
     * no action.
     */
    override fun onItemClicked(position: Int) {
    }

    override fun onItemChanged(position: Int) {
    }

    override fun onTouched(actionTypes: ImageActionTypes, position: Int) {
    }

    /**
     * The observers are bound to the view lifecycle, so a destroyed view leaves none behind.
     */
    private fun initObserver() = with(binding) {
        // A failed payment methods result is read into err but leaves the saved "card" object as
        // it was.
        viewModel.card.observe(viewLifecycleOwner) { data ->
            when (data) {
                is DataResult.Error -> {
                    val err = data.exception
                }

                is DataResult.Success<*> -> {
                    val card = data.data as PaymentMethodsResponse
                    MySharedPreferences.saveObject(requireContext(), "card", card)
                }
            }
        }

        viewModel.product.observe(viewLifecycleOwner) { data ->
            when (data) {
                is DataResult.Error -> {
                    showLoader(false)
                }

                is DataResult.Success<*> -> {
                    // Saving the product and setting products enables category taps, which check
                    // products before opening ProductItemsActivity.
                    val product = data.data as ResponsProduct
                    MySharedPreferences.saveObject(requireActivity(), "product", product)
                    products = product
                    showLoader(false)
                }
            }
        }

        viewModel.categories.observe(viewLifecycleOwner) { data ->
            when (data) {
                is DataResult.Error -> {
                    showLoader(false)
                }

                is DataResult.Success<*> -> {
                    val responsCategories = data.data as ResponsCategories
                    showLoader(false)
                    // Stores the payu clientId of the first category as the pos id. If clientId is
                    // null, the string template stores the text "null".
                    PersistentRepository(requireContext()).setPosid("${responsCategories.data!![0].payu?.clientId}")
                    Log.e("tetIdClient", PersistentRepository(requireContext()).getPosid())
                    if (responsCategories.data?.isNotEmpty() == true) {
                        // The first category is marked checked, and its id goes into idStart as
                        // text.
                        responsCategories.data?.get(0)?.setChecked(true)
                        idStart = "${responsCategories.data?.get(0)?.id}"
                        if (responsCategories.data?.get(0)?.traits != null) {
                            traits = responsCategories.data?.get(0)?.traits
                        }
                        // Products are requested for idR, not for the first category id held in
                        // idStart.
                        viewModel.getProduct(idR)
                        // Replaces the category adapter, including any list shown earlier from
                        // Helper.getCat.
                        setCategories(responsCategories.data!!)

                        MySharedPreferences.saveObject(
                            requireActivity(),
                            "categories",
                            responsCategories,
                        )
                    }
                }
            }
        }

        viewModelRestaurant.profile.observe(viewLifecycleOwner) { data ->
            when (data) {
                is DataResult.Error -> {
                    showLoader(false)
                }

                is DataResult.Success<*> -> {
                    val profile = data.data as ResponsProfile
                    RepositorySingleton.getInstance()!!.profile = profile
                    MySharedPreferences.saveObject(
                        requireActivity(),
                        "profile",
                        profile,
                    )
                    // The "KEY" string is written only when gcpKey is non-empty, so a missing key
                    // keeps whatever value was saved before.
                    if (profile.data?.gcpKey?.isNotEmpty() == true) {
                        MySharedPreferences.saveString(
                            requireContext(),
                            "KEY",
                            profile.data?.gcpKey,
                        )
                    }
                    viewModelRestaurant.getAddress_2()
                    // Each profile result sets a new tap action on the address label that shows
                    // the profile name. A null name shows as "null" because of the string
                    // template.
                    textAddress.setOnClickListenerWithScaleAnimation {
                        Toast.makeText(requireActivity(), "${profile.data?.name}", Toast.LENGTH_SHORT)
                            .show()
                    }
                    // An empty or null name leaves the initials empty.
                    binding.avatarView.setAvatarInitials(profile.data?.name?.toCharArray()?.firstOrNull()?.toString() ?: "")
                    // Initials are white on main_color. The colours are read through the resources
                    // object on each profile result.
                    binding.avatarView.setAvatarInitialsTextColor(resources.getColor(R.color.white))
                    binding.avatarView.setAvatarInitialsBackgroundColor(resources.getColor(R.color.main_color))
                }
            }
        }

        viewModelRestaurant.address.observe(viewLifecycleOwner) { data ->
            when (data) {
                is DataResult.Error -> {
                    val err = data.exception
                    showLoader(false)
                }

                is DataResult.Success<*> -> {
                    val address = data.data as ResponsAddress
                    // The same response goes to RepositorySingleton and to preferences. The
                    // activity result callback and initSpinner2 both read the preferences copy.
                    RepositorySingleton.getInstance()!!.address = address
                    MySharedPreferences.saveObject(requireActivity(), "address", address)
                    Log.e("addressset", "${address.data?.size}")
                    // An empty address list opens the maps screen through the same launcher as
                    // getAddressScreen. A null list takes the else branch and fills no spinner.
                    if (address.data?.isEmpty() == true) {
                        // Banners are requested in both branches, so the slider gets loaded
                        // whether or not an address exists.
                        viewModel.getBanners_2()
                        viewModelRestaurant.clear()
                        val intent = Intent(
                            requireActivity(),
                            MapsAddressActivity::class.java,
                        )
                        intent.putExtra("idR", idR)
                        intent.putExtra("notAddress", true)
                        if ("add".isNotEmpty() && !"add".contains("Search address")) {
                            intent.putExtra("address", "add")
                            intent.putExtra("isAdd", true)
                        }
                        startNotAddress.launch(intent)
                    } else {
                        // The saved list and the list passed here come from the same response, so
                        // spinner indexes match entries in the saved "address" object.
                        initSpinner2(address.data.orEmpty())
                        viewModel.getBanners_2()
                    }
                }
            }
        }

        viewModel.cart.observe(viewLifecycleOwner) { data ->
            when (data) {
                is DataResult.Error -> {
                    showLoader(false)
                }

                is DataResult.Success<*> -> {
                    val card = data.data as PaymentMethodsResponse
                    // A response with null data keeps the previously saved "card" object; the
                    // card observer above saves it whatever the data.
                    if (card.data != null) {
                        MySharedPreferences.saveObject(requireActivity(), "card", card)
                    }
                }
            }
        }


        viewModel.nextOrder.observe(viewLifecycleOwner) { data ->
            when (data) {
                is DataResult.Error -> {
                    showLoader(false)
                    val err = data.exception
                    if (err.message != null) {
                        Log.e("nextOrder", err.message!!)
                    }
                }

                is DataResult.Success<*> -> {
                    val order = data.data as ResponseNextOrder

                    // A non-null order shows the order card and hides the empty-state form. A null
                    // order does the opposite.
                    if (order.data != null) {
                        binding.notorderNext.formNotOrder.visibility = View.GONE
                        binding.orderNext.mainForm.visibility = View.VISIBLE
                        binding.orderNext.address.text = order.data?.address?.string
                        binding.orderNext.bilding.text =
                            order.data?.createdAt?.let { Helper.formatDate(it) }
                        // The time slot is always cleared. No value from the order is shown there.
                        binding.orderNext.timeSlot.text = ""
                        binding.orderNext.listOrderItems.setHasFixedSize(false)
                        binding.orderNext.listOrderItems.layoutManager =
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        // With null items the adapter is set to null, so the list shows no rows.
                        binding.orderNext.listOrderItems.adapter = order.data?.items?.let {
                            RecyclerViewCourierListOrderItems(
                                it,
                                1,
                            )
                        }
                    } else {
                        binding.notorderNext.formNotOrder.visibility = View.VISIBLE
                        binding.orderNext.mainForm.visibility = View.GONE
                    }

                    Log.e("nextOrder", "${order.data?.id}")
                }
            }
        }

        viewModel.banners.observe(viewLifecycleOwner) { data ->
            when (data) {
                is DataResult.Error -> {
                    showLoader(false)
                }

                is DataResult.Success<*> -> {
                    val banner = data.data as ResponseBanner
                    val imageList = ArrayList<ImageSlidesModel>() // Create image list
                    // Each banner gives one slide from its url with an empty title.
                    banner.data?.forEach {
                        imageList.add(ImageSlidesModel(it.url, ""))
                    }

                    // A null or empty banner list shows one slide from the image_car_courier_main
                    // drawable, so the slider never ends up empty after a banner success.
                    if (banner.data.isNullOrEmpty()) {
                        imageList.add(
                            ImageSlidesModel(
                                R.drawable.image_car_courier_main,
                                "",
                            ),
                        )
                    }
                    binding.imageView2.setImageList(imageList, ImageScaleType.CENTER_INSIDE)
                    binding.imageView2.setSlideAnimation(ImageAnimationTypes.FLIP_HORIZONTAL)
                    // The slider's list, animation and listener are all set again, since
                    // setImageList replaces the slides set up in onViewCreated.
                    binding.imageView2.onItemClickListener(this@ExploreFragment)

                    showLoader(false)
                }
            }
        }
    }

    private fun setCategories(categoriesList: List<CategoryDatum>) {
        with(binding) {
            productsList.setHasFixedSize(false)
            productsList.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            // A new adapter is built on each call, and the click listener keeps a reference to
            // this fragment's products field.
            productsList.adapter =
                RecyclerViewProducts(
                    categoriesList,
                    object : ClickProductListener {
                        override fun clickProduct(item: CategoryDatum, position: Int) {
                            // Taps are ignored until a product response has set products, even
                            // though the categories are already visible.
                            if (products != null) {
                                val intent = Intent(
                                    requireActivity(),
                                    ProductItemsActivity::class.java,
                                )
                                // The tapped category goes to ProductItemsActivity as a Gson JSON
                                // string under "item".
                                intent.putExtra("item", Gson().toJson(item))
                                if (!MySharedPreferences.getString(
                                        requireContext(),
                                        "token",
                                        "",
                                    ).isNullOrEmpty()
                                ) {
                                    // "notLogin" is false when a non-empty token is stored and
                                    // true otherwise, so the next screen can tell guests from
                                    // signed-in users.
                                    intent.putExtra("notLogin", false)
                                } else {
                                    intent.putExtra("notLogin", true)
                                }
                                startActivity(intent)
                            }
                        }
                    },
                )
        }
    }

    private fun initSpinner2(address: List<Datum>) {
        // An empty list leaves the label and spinner untouched.
        if (address.isNotEmpty()) {
            // Read once here, before the listener is created. Later selections index into this
            // saved copy, not into the address parameter.
            val addresst = MySharedPreferences.getObject(
                requireContext(),
                "address",
                ResponsAddress::class.java,
            )
            val listString = mutableListOf<IconSpinnerItem>()
            address.forEach {
                listString.add(IconSpinnerItem(text = it.string!!))
            }
            var selectedAddress = 0
            // The last entry with isActive true wins. With none active, selectedAddress stays 0
            // and the first entry is shown. For example, flags [false, true, true] select index 2.
            address.forEachIndexed { index, item ->
                if (item.isActive == true) {
                    selectedAddress = index
                }
            }
            // The label shows the selected address cut to its first half plus "...". For example,
            // a 10-character string keeps 5 characters.
            val active = address[selectedAddress].string!!
            // For odd lengths integer division rounds the cut down. A 7-character address drops 3
            // and keeps 4 characters before "...".
            binding.textAddress.text = active.dropLast(active.length / 2) + "..."
            binding.spinnerAdrress2.apply {
                setSpinnerAdapter(IconSpinnerAdapter(this))
                setItems(listString)
                // Selecting by index puts the active entry in the spinner when it is first shown.
                selectItemByIndex(selectedAddress)
                // The chosen index is saved as text under "address_select", for example "2".
                setOnSpinnerItemSelectedListener<IconSpinnerItem> { oldIndex, oldItem, newIndex, newItem ->
                    MySharedPreferences.saveString(
                        requireContext(),
                        "address_select",
                        "$newIndex",
                    )
                    // AddressAdd is built with the active flag set to true, the text and
                    // coordinates of the chosen saved entry and the restaurant id. A null saved
                    // object leaves those fields null.
                    val add = AddressAdd()
                    add.set_active(true)
                    add.setString(addresst?.data?.get(newIndex)?.string)
                    add.setLatitude(addresst?.data?.get(newIndex)?.latitude)
                    add.setLongitude(addresst?.data?.get(newIndex)?.longitude)
                    add.setRestaurant_id(idR.toInt())

                    resetObserver()
                    // The id goes in as text. When the saved entry or its id is missing, the
                    // template gives "null".
                    viewModel.editAddresses("${addresst?.data?.get(newIndex)?.id}", add)
                    resetObserver()
                    // After the edit request, exitMain runs and MainMenuActivity is started
                    // without animation.
                    exitMain()
                    val intent = Intent(
                        requireContext(),
                        MainMenuActivity::class.java,
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    requireActivity().overridePendingTransition(0, 0)
                }
            }
        }
    }

    /**
     * Only detaches observers that use the fragment as owner. Observers bound to
     * viewLifecycleOwner in initObserver are left in place.
     */
    private fun resetObserver() = with(viewModel) {
        addressEdit.removeObservers(this@ExploreFragment)
        cart.removeObservers(this@ExploreFragment)
        point.removeObservers(this@ExploreFragment)
        editinfo.removeObservers(this@ExploreFragment)
        restaurant.removeObservers(this@ExploreFragment)
        cartRecommendad.removeObservers(this@ExploreFragment)
        cartData.removeObservers(this@ExploreFragment)
        banners.removeObservers(this@ExploreFragment)
        viewModel.clear()
    }
}
