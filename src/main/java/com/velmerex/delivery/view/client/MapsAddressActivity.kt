/*
 * Lets a client choose a delivery address on a map and passes it to AddDeliveryAddress for saving.
 * onMapReady reads the launching intent: an "address" extra split on "?" whose second and third
 * parts are latitude and longitude places the first marker, while "add" or any parse failure falls
 * back to the device's last known location. Every placement (map tap, search result or current
 * location) goes through setMarker, which reverse-geocodes the point, fills addressUser,
 * addressComponents and the label, then calls isCheckButton to rebind the confirm button. The
 * confirm button picks a start, edit or add mode from intent flags, and three view model observers
 * react to registration and address add or edit results.
 */
package com.velmerex.delivery.view.client

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.velmerex.delivery.MyApplication
import com.velmerex.delivery.R
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.reg.Address
import com.velmerex.delivery.api.modelApi.responseAddress.AddressRessponse
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.ActivityMapsAddressBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.modelmain.AddressAdd
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.settings.addaddress.AddDeliveryAddress
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.login.UserViewModel
import com.velmerex.delivery.view.maps.SearchAddressActivity

import java.io.IOException
import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapsAddressActivity : BaseActivity(), OnMapReadyCallback {
    /**
     * Read from the "notAddress" extra only in the "add" branch of onMapReady. When true, back
     * leaves through exitAllNotResetToken instead of returning RESULT_OK, and add mode forwards
     * the flag and keeps this screen open.
     */
    var notAddress = false
    private val myApplication: MyApplication by inject()
    private val userViewModel: UserViewModel by viewModel()
    override fun getLayoutResourceId(): Int = R.layout.activity_maps_address
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * access reuses the same instance.
     */
    private val binding: ActivityMapsAddressBinding by lazy {
        ActivityMapsAddressBinding.inflate(
            layoutInflater
        )
    }
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Null until the first setMarker call, then reused and moved, so this code keeps at most one
     * marker on the map.
     */
    private var singleMarker: Marker? = null
    /**
     * Assigned only in onMapReady; setMarker reads it, so setMarker must not run before the map is
     * ready.
     */
    private lateinit var mMap: GoogleMap
    private var isAdd: Boolean = false
    /**
     * Set in onMapReady's try block, defaulting to "-1" when the extra is missing. Edit mode
     * converts it with toInt, so it must hold an integer string; "-1" becomes -1.
     */
    private lateinit var addressId: String
    private var isEdit: Boolean = false
    private var isStart: Boolean = false
    /**
     * Latest picked point: latitude and longitude as strings plus the geocoded address line. Each
     * confirm branch copies these into an AddressAdd.
     */
    var addressUser = Address()
    /**
     * Filled by getAddressFromLocation under the keys country, city, street and houseNumber, with
     * "Unknown" for missing parts. Before the first successful geocode the map is empty, so get
     * returns null and toString gives "null".
     */
    val addressComponents = mutableMapOf<String, String?>()
    companion object {
        // Matched in onRequestPermissionsResult to recognise the answer to
        // requestLocationPermission.
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
    }

    /**
     * When AddDeliveryAddress reports RESULT_OK, this screen closes as well. It only runs if this
     * activity is still alive when that result arrives.
     */
    private val startAddAddress = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }
    /**
     * Expects SearchAddressActivity to return an "address" extra in the same "?" format as the
     * launching intent: index 1 is latitude and index 2 is longitude. Nothing catches here, so a
     * missing extra or fewer than three parts throws.
     */
    private val startAddressSearch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result?.data?.let { data ->
                    val lat = data.getStringExtra("address")?.split("?")?.get(1)?.toDouble()!!
                    val lon = data.getStringExtra("address")?.split("?")?.get(2)?.toDouble()
                    Log.e("Adrress", data.getStringExtra("address")?.split("?")?.get(1)!!)
                    setMarker(LatLng(lat, lon!!))
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarSpacing(this, false)
        setContentView(binding.root)
        Lan.screenMapsAddress(binding, this)

        // The back button and system back share one rule: normally return RESULT_OK with no data;
        // with notAddress set, leave through exitAllNotResetToken.
        Helper.setOnClickListenerWithScaleAnimation(binding.btnBack) {
            if (!notAddress) {
                setResult(RESULT_OK)
                finish()
            } else {
                exitAllNotResetToken()
            }
        }
        // Registering an enabled callback replaces the default back behaviour, so system back
        // follows the same notAddress rule as the back button.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(
                true
              ) {
                override fun handleOnBackPressed() {
                    if (!notAddress) {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        exitAllNotResetToken()
                    }
                }
              })
        // Seeds the search screen with the current label as its "address" extra, unless the label
        // is empty or still shows the English placeholder.
        Helper.setOnClickListenerWithScaleAnimation(binding.btnSearch) {
            val intent = Intent(applicationContext, SearchAddressActivity::class.java)
            val currentAddress = binding.textView18.text
            if (currentAddress.isNotEmpty() && !currentAddress.contains("Search address")) {
                intent.putExtra("address", currentAddress)
            }
            startAddressSearch.launch(intent)
        }

        // Also triggered by callOnClick from onMapReady. It checks the permission first and then
        // reads the last known location.
        Helper.setOnClickListenerWithScaleAnimation(binding.myCurentLocation) {
            requestLocationPermission()
        }
        // Initialize the Fused Location Provider
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later, once the map exists; until then mMap is unset and no marker can
        // be placed.
        mapFragment.getMapAsync(this)
        // Opens the system location settings on top of this screen if the GPS provider is off. It
        // does not wait for a result, and the map setup continues.
        showLocationSettings(this@MapsAddressActivity)
        // Binds the confirm button for the label text as it stands now; setMarker rebinds it after
        // every address change.
        isCheckButton()
        initObserve()

    }

    /**
     * Each of the three observers casts result.data, shows errors through filedPoPap and hides the
     * loader. A cast to the wrong type throws ClassCastException.
     */
    private fun initObserve() {
        userViewModel.userReg.observe(this) { result ->
            when (result) {
                is  DataResult.Success -> {
                    val responsRegistration = result.data as ResponsLogin
                    showLoader(false)
                    // A null errors field counts as success; the token must then be present
                    // because of the !! calls.
                    if (responsRegistration.errors == null) {
                        // The same token is stored in three places: the repository singleton, the
                        // application object and shared preferences under "token".
                        RepositorySingleton.getInstance()!!.token =
                            responsRegistration.data!!.token.toString()
                        myApplication.token = responsRegistration.data!!.token.toString()
                        MySharedPreferences.saveString(
                            this,
                            "token",
                            responsRegistration.data!!.token.toString()
                        )
                        val intent = Intent(this, MainMenuActivity::class.java)
                        // CLEAR_TASK with NEW_TASK empties the back stack, so back from the main
                        // menu cannot return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                         // Only reached when errors is non-null, and message is then required by
                         // the !!.
                         filedPoPap(responsRegistration.message!!,"Warning")
                    }
                }

                is  DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it,"") }

                    showLoader(false)
                }

            }
        }
      userViewModel.addressAdd.observe(this) { result ->
            when (result) {
                is  DataResult.Success -> {
                    val resultAddress = result.data as AddressRessponse
                    // Success needs both success == true and a null error. The launching intent is
                    // returned as the result data.
                    if ((resultAddress as AddressRessponse).success == true  && (resultAddress as AddressRessponse).error == null) {
                        val resultIntent = intent
                        setResult(RESULT_OK, resultIntent)
                        finish()
                        showLoader(false)
                    } else {
                        // When errors is null the error text is shown; otherwise the message is
                        // shown and the loader hidden.
                        if (resultAddress.errors == null) {
                            (resultAddress as AddressRessponse).error?.let { filedPoPap(it,"Address Edit") }
                        } else {
                            (resultAddress as AddressRessponse).message?.let { filedPoPap(it,"Address Edit") }
                            showLoader(false)

                        }
                    }
                }

                is  DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it,"") }

                    showLoader(false)
                }
            }
        }

        // Same handling as addressAdd, applied to edit results.
        userViewModel.addressEdit.observe(this) { result ->
            when (result) {
                is  DataResult.Success -> {
                    val resultAddress = result.data as AddressRessponse
                    if ((resultAddress as AddressRessponse).success == true  && (resultAddress as AddressRessponse).error == null) {
                        val resultIntent = intent
                        setResult(RESULT_OK, resultIntent)
                        finish()
                        showLoader(false)
                    } else {
                        if (resultAddress.errors == null) {
                            (resultAddress as AddressRessponse).error?.let { filedPoPap(it,"Address Edit") }
                        } else {
                            (resultAddress as AddressRessponse).message?.let { filedPoPap(it,"Address Edit") }
                            showLoader(false)

                        }
                    }
                }

                is  DataResult.Error -> {
                    result.exception.message?.let { filedPoPap(it,"") }

                    showLoader(false)
                }
            }
        }
    }

    /**
     * Only the GPS provider is checked, so a device with network location alone still gets the
     * settings screen.
     */
    fun showLocationSettings(context: Context) {
        // Перевірка, чи уже активовано геолокацію
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!isGpsEnabled) {
            // Геолокація вимкнена, переход в налаштування для включення геолокації
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context.startActivity(intent)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (intent != null) {
            try {
                // "add" asks for a new address with no starting point. Any other value must be
                // "?"-separated, e.g. "Main St 5?52.23?21.01" gives latitude 52.23 and longitude
                // 21.01.
                if (intent!!.getStringExtra("address") != "add") {
                    val lat = intent!!.getStringExtra("address")!!.split("?")[1].toDouble()
                    val lon = intent!!.getStringExtra("address")?.split("?")?.get(2)?.toDouble()
                    Log.e("Adrress", intent!!.getStringExtra("address")?.split("?")?.get(1)!!)
                    setMarker(LatLng(lat, lon!!))
                } else {
                    // notAddress is read only here, so it stays false whenever a starting address
                    // was given.
                    notAddress = intent!!.getBooleanExtra("notAddress", false)
                    binding.myCurentLocation.callOnClick()
                }
                // The mode flags are read only after the marker is placed, so a parse failure
                // above skips them.
                isEdit = intent!!.getBooleanExtra("isEdit", false)
                Log.e("AdrressIsEdit", isEdit.toString())
                isAdd = intent!!.getBooleanExtra("isAdd", false)
                Log.e("AdrressIsEdit", isAdd.toString())
                // A missing "addressId" becomes "-1" rather than null.
                addressId = intent!!.getStringExtra("addressId") ?: "-1"
                Log.e("AdrressIdAddress", addressId.toString())
            } catch (e: Exception) {
                isStart = intent!!.getBooleanExtra("isStart", false)
                binding.myCurentLocation.callOnClick()
            }
        } else {
            binding.myCurentLocation.callOnClick()
        }

        // Installed after the first placement, so each later tap moves the single marker through
        // setMarker.
        mMap.setOnMapClickListener { latLng ->
            setMarker(latLng)
        }
    }

    /**
     * Enables and shows the confirm button only when the label contains neither placeholder text.
     * Each call sets a new click listener. The modes are checked in the order isStart, isEdit,
     * isAdd; if none is true, a click does nothing.
     */
    private fun isCheckButton() {
        if (!binding.textView18.text.contains("Search address") && !binding.textView18.text.contains("Wyszukaj adres")) {
            binding.btnConfirmAddress.isEnabled = true
            binding.btnConfirmAddress.visibility = View.VISIBLE
            Helper.setOnClickListenerWithScaleAnimation(binding.btnConfirmAddress) {
                if (isStart == true) {
                    // Each branch builds the same AddressAdd from addressUser and
                    // addressComponents and sends it as Gson JSON under "address"; only the extra
                    // flags and whether this screen finishes differ.
                    val addressDU = AddressAdd()
                    addressDU.string = addressUser.string
                    addressDU.set_active(true)
                    addressDU.latitude = addressUser.latitude
                    addressDU.longitude = addressUser.longitude
                    addressDU.city = addressComponents["city"].toString()
                    addressDU.street = addressComponents["street"].toString()
                    addressDU.building = addressComponents["houseNumber"].toString()
                    showLoader(false)
                    // "reg" marks the start flow. finish runs right after launch instead of
                    // waiting for startAddAddress's result.
                    startAddAddress?.launch(Intent(this, AddDeliveryAddress::class.java).also {
                        it.putExtra("address", Gson().toJson(addressDU))
                        it.putExtra("reg", true)
                    })
                    finish()
                } else {
                    if (isEdit == true) {
                        val addressDU = AddressAdd()
                        addressDU.string = addressUser.string
                        addressDU.set_active(true)
                        addressDU.latitude = addressUser.latitude
                        addressDU.longitude = addressUser.longitude
                        addressDU.city = addressComponents["city"].toString()
                        addressDU.street = addressComponents["street"].toString()
                        addressDU.building = addressComponents["houseNumber"].toString()
                        showLoader(false)
                        startAddAddress?.launch(Intent(this, AddDeliveryAddress::class.java).also {
                            it.putExtra("address", Gson().toJson(addressDU))
                            // The default "-1" becomes -1; a non-numeric id throws
                            // NumberFormatException.
                            it.putExtra("addressId", addressId.toInt())
                            it.putExtra("isEdit", true)
                        })
                        finish()
                    } else {
                        if (isAdd == true) {
                            val addressDU = AddressAdd()
                            addressDU.string = addressUser.string
                            addressDU.set_active(true)
                            addressDU.latitude = addressUser.latitude
                            addressDU.longitude = addressUser.longitude
                            addressDU.city = addressComponents["city"].toString()
                            addressDU.street = addressComponents["street"].toString()
                            addressDU.building = addressComponents["houseNumber"].toString()
                            showLoader(false)
                            startAddAddress?.launch(
                                Intent(
                                    this,
                                    AddDeliveryAddress::class.java
                                ).also {
                                    it.putExtra("address", Gson().toJson(addressDU))
                                    // With notAddress set, this screen stays open so
                                    // startAddAddress's callback can close it on RESULT_OK.
                                    if(notAddress){
                                        it.putExtra("notAddress", true)
                                    }
                                })
                            if (!notAddress) {
                                finish()
                            }
                        }
                    }
                }
            }
        } else {
            // Placeholder still shown: the button is disabled and invisible, but the same mode
            // logic is bound. Here the start mode does not finish after launching.
            binding.btnConfirmAddress.isEnabled = false
            binding.btnConfirmAddress.visibility = View.INVISIBLE
            Helper.setOnClickListenerWithScaleAnimation(binding.btnConfirmAddress) {
                if (isStart == true) {
                    val addressDU = AddressAdd()
                    addressDU.string = addressUser.string
                    addressDU.set_active(true)
                    addressDU.latitude = addressUser.latitude
                    addressDU.longitude = addressUser.longitude
                    addressDU.city = addressComponents["city"].toString()
                    addressDU.street = addressComponents["street"].toString()
                    addressDU.building = addressComponents["houseNumber"].toString()
                    showLoader(false)
                    startAddAddress?.launch(Intent(this, AddDeliveryAddress::class.java).also {
                        it.putExtra("address", Gson().toJson(addressDU))
                        it.putExtra("reg", true)
                    })
                } else {
                    if (isEdit == true) {
                        val addressDU = AddressAdd()
                        addressDU.string = addressUser.string
                        addressDU.set_active(true)
                        addressDU.latitude = addressUser.latitude
                        addressDU.longitude = addressUser.longitude
                        addressDU.city = addressComponents["city"].toString()
                        addressDU.street = addressComponents["street"].toString()
                        addressDU.building = addressComponents["houseNumber"].toString()
                        showLoader(false)
                        startAddAddress?.launch(Intent(this, AddDeliveryAddress::class.java).also {
                            it.putExtra("address", Gson().toJson(addressDU))
                            it.putExtra("isEdit", true)
                            it.putExtra("addressId", addressId.toInt())

                        })
                        finish()
                    } else {
                        if (isAdd == true) {
                            val addressDU = AddressAdd()
                            addressDU.string = addressUser.string
                            addressDU.set_active(true)
                            addressDU.latitude = addressUser.latitude
                            addressDU.longitude = addressUser.longitude
                            addressDU.city = addressComponents["city"].toString()
                            addressDU.street = addressComponents["street"].toString()
                            addressDU.building = addressComponents["houseNumber"].toString()
                            showLoader(false)
                            startAddAddress?.launch(Intent(this, AddDeliveryAddress::class.java).also {
                                it.putExtra("address", Gson().toJson(addressDU))
                            })
                            finish()
                        }
                    }
                }
            }
        }
    }


    /**
     * The first call creates the marker with a half-size icon and jumps the camera to zoom 15;
     * later calls move the existing marker and animate to it at the current zoom. Both paths
     * update the label, addressUser and the confirm button.
     */
    private fun setMarker(latLng: LatLng) {
        if (singleMarker == null) {
            val addressMarket = getAddressFromLocation(latLng)
            val originalBitmap =
                BitmapFactory.decodeResource(
                    resources,
                    com.velmerex.delivery.R.drawable.marker_png
                )
            // Integer division: a 97x128 image becomes 48x64.
            val halfWidth = originalBitmap.width / 2
            val halfHeight = originalBitmap.height / 2
            val halfSizeBitmap =
                Bitmap.createScaledBitmap(originalBitmap, halfWidth, halfHeight, false)
            binding.textView18.text = addressMarket
            // Збереження заголовка маркера при додаванні
            singleMarker = mMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .title(addressMarket)
                    .icon(BitmapDescriptorFactory.fromBitmap(halfSizeBitmap))
            )
            val zoomLevel = calculateZoomLevel()
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
            // Coordinates are stored as strings because AddressAdd copies them as-is on confirm.
            addressUser.latitude = latLng.latitude.toString()
            addressUser.longitude = latLng.longitude.toString()
            addressUser.string = addressMarket
            // Rebinds the confirm button now that the label holds a geocoded address, or "" when
            // geocoding found nothing.
            isCheckButton()
        } else {
            // Оновлення існуючого маркера
            val addressMarket = getAddressFromLocation(latLng)
            singleMarker?.title = addressMarket
            singleMarker?.position = latLng
            val zoomLevel = calculateZoomLevel()
            binding.textView18.text = addressMarket
            addressUser.latitude = latLng.latitude.toString()
            addressUser.longitude = latLng.longitude.toString()
            addressUser.string = addressMarket
            // newLatLng keeps the user's current zoom, unlike the first placement.
            mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
            isCheckButton()
        }
        // Return the tapped marker's title and position as the activity result
        mMap.setOnMarkerClickListener { marker ->
            val title = marker.title
            val position = marker.position
            val positionStr = marker.position
            val address = getAddressFromLocation(positionStr)

            val resultIntent = Intent()
            resultIntent.putExtra("markerTitle", title)
            resultIntent.putExtra("markerPosition", position.toString())

            setResult(RESULT_OK, resultIntent)
            true
        }
    }

    /**
     * Takes only the first geocoder match. It returns that match's first address line, or "" when
     * there is no match or an IOException occurs. With no match, addressComponents keeps the
     * values from the previous lookup.
     */
    private fun getAddressFromLocation(latLng: LatLng): String {
        val geocoder = Geocoder(this, Locale.getDefault())
        var addressString = ""
        try {
            val addresses: List<android.location.Address> =
                geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1) ?: emptyList()
            if (addresses.isNotEmpty()) {
                val address = addresses[0]
                addressComponents["country"] = address.countryName ?: "Unknown"
                addressComponents["city"] = address.locality ?: "Unknown"
                addressComponents["street"] = address.thoroughfare ?: "Unknown"
                addressComponents["houseNumber"] =
                    address.subThoroughfare ?: "Unknown"
                Log.e(
                    "addressJson", "" + addressComponents["country"] + "" +
                            " City: " + addressComponents["city"] +
                            " Street: " + addressComponents["street"] + " House Number: " +
                            addressComponents["houseNumber"]
                )
                addressString = addresses[0].getAddressLine(0) ?: ""
                val addressJson = Gson().toJson(addresses)
            }
        } catch (e: IOException) {
            Log.e("Error", "Error getting address from location: ${e.message}")
        }
        return addressString
    }


    /**
     * Only fine location is checked and requested. When it is already granted, the location is
     * read at once; otherwise onRequestPermissionsResult continues the flow.
     */
    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission has already been granted
            getCurrentLocation()
        } else {
            // Request the permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * lastLocation is the cached fix, so it can be null and then no marker is placed. The
     * SecurityException catch covers the permission being missing when the call runs.
     */
    private fun getCurrentLocation() {
        try {
            val locationTask = fusedLocationClient.lastLocation
            locationTask.addOnSuccessListener { location ->
                if (location != null) {
                    setMarker(LatLng(location.latitude, location.longitude))
                }
            }
        } catch (e: SecurityException) {
            Log.e("Error", "Error getting location: ${e.message}")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty grantResults, as on a cancelled request, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation()
            } else {
                // Denial only shows a short toast; the map stays as it was.
                showToast("Доступ к местоположению отклонен")
            }
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Used only when the first marker is created; later moves keep the user's zoom.
     */
    private fun calculateZoomLevel(): Float {
        return 15f
    }

}
