/*
 * Exercises the client's address screens end to end under Robolectric, against the test back end
 * started by AppTest: the map step of sign-up, adding an address by search, editing one on the
 * map, choosing the active one, swipe-deleting, and the refusals for an unserved city or a missing
 * building number. PlacesGeocoder replaces the platform Geocoder, so map positions and typed
 * queries resolve only to its four fixed places, and every test starts with location permission
 * granted and the device at HOME. Each step follows one pattern: tap a view, read the intent the
 * screen started, launch it, then waitUntil the looper and the back end's replies settle. Results
 * are checked in backend.store, always under its lock, because the back end's request handling
 * uses the same store.
 */
package com.velmerex.delivery

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.settings.SettingDeliveryAddressActivity
import com.velmerex.delivery.settings.addaddress.AddDeliveryAddress
import com.velmerex.delivery.utils.GetSettings
import com.velmerex.delivery.view.client.MainMenuActivity
import com.velmerex.delivery.view.client.MapsAddressActivity
import com.velmerex.delivery.view.maps.SearchAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

/**
 * The host's geocoder for these runs: a few places of Warsaw and Gdańsk. A point is answered with the nearest place
 * (within 2 km), or null where there is none, as the platform may; a name with the places whose address line contains it.
 */
@Implements(Geocoder::class)
class PlacesGeocoder {
    /**
     * Keeps the places closer than 0.02 in plain degree distance, nearest first, cut to
     * maxResults. An empty match becomes null rather than an empty list. From HOME, EAST is 0.0065
     * away in longitude only and WSPOLNA about 0.0118, so both qualify and the sort decides which
     * comes first. The Baltic point used below is degrees away from all four, so it gets null.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address>? =
        PLACES.filter { distance(it, latitude, longitude) < 0.02 }.sortedBy { distance(it, latitude, longitude) }.take(maxResults)
            .ifEmpty { null }

    @Implementation
    protected fun getFromLocationName(name: String, maxResults: Int, listener: Geocoder.GeocodeListener) {
        listener.onGeocode(PLACES.filter { it.getAddressLine(0).contains(name, true) }.take(maxResults).toMutableList())
    }

    companion object {
        /**
         * The locality, thoroughfare and subThoroughfare set here are what the address form shows
         * as its city, street and building, as the tests check.
         */
        private fun place(line: String, city: String, street: String?, number: String?, lat: Double, lon: Double) =
            Address(Locale.US).apply {
                setAddressLine(0, line); locality = city; thoroughfare = street; subThoroughfare = number
                countryName = "Poland"; latitude = lat; longitude = lon
            }

        /**
         * Measured in raw degrees, not metres, which is enough for ranking places this close
         * together.
         */
        private fun distance(a: Address, lat: Double, lon: Double) = Math.hypot(a.latitude - lat, a.longitude - lon)

        /**
         * The device is put here before each test, so the map first shows this line.
         */
        val HOME = place("Nowy Świat 15, 00-029 Warszawa", "Warszawa", "Nowy Świat", "15", 52.2330, 21.0180)
        /**
         * Same latitude as HOME and slightly east, which is where the east tap lands when the map
         * is centred on HOME.
         */
        val EAST = place("Krucza 5, 00-548 Warszawa", "Warszawa", "Krucza", "5", 52.2330, 21.0245)
        /**
         * The place the edit test expects the east tap to resolve to when the map opens on the
         * edited address.
         */
        val WSPOLNA = place("Wspólna 40, 00-684 Warszawa", "Warszawa", "Wspólna", "40", 52.2215, 21.0205)
        /**
         * Far from the Warsaw places, so it is only reached by name; its city is the one the back
         * end refuses.
         */
        val GDANSK = place("Długa 1, 80-827 Gdańsk", "Gdańsk", "Długa", "1", 54.3489, 18.6530)
        /**
         * Order matters when a name matches several places, because take(maxResults) keeps the
         * first ones.
         */
        val PLACES = listOf(HOME, EAST, WSPOLNA, GDANSK)
    }
}

/**
 * Client jobs 2 (the address step of sign-up) and 27 (Settings > delivery addresses, where one is also made active;
 * Explore's address spinner is MainMenuTest's): the map, the address search and the address form.
 */
@Config(shadows = [PlacesGeocoder::class])
class AddressTest : AppTest() {

    @Before
    fun deviceAtHome() {
        // With the permission granted, the map can read the device location without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        deviceAt(PlacesGeocoder.HOME.latitude, PlacesGeocoder.HOME.longitude)
    }

    /**
     * Enables GPS and pushes a fix stamped with the current wall-clock and elapsed-realtime times.
     * A Location without both times counts as incomplete on the platform.
     */
    private fun deviceAt(lat: Double, lon: Double) {
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /**
     * Advances the looper's clock by ms and runs everything that falls due in that time.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * press asserts the view is shown, inside its window and big enough for a finger; the idle
     * lets the work posted by the click run.
     */
    private fun tap(view: View) {
        press(view)
        idle()
    }

    private fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    /**
     * Builds the activity named by the intent's component and takes it through create, start and
     * resume. The controller is returned so a test can drive its lifecycle later. This fails if
     * the intent has no component.
     */
    private fun <T : Activity> controller(intent: Intent): ActivityController<T> {
        @Suppress("UNCHECKED_CAST")
        val c = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(c, intent).setup()
    }

    /**
     * Also asserts that the started screen is the expected class.
     */
    private fun <T : Activity> next(from: Activity, screen: Class<T>): Intent =
        nextStarted(from).also { assertEquals(screen.name, it.component!!.className) }

    /** Waits for a popup that shows [text]. */
    private fun popupWith(text: String) = waitUntil {
        // Only the most recent dialog is checked, and it must be showing.
        val d: Dialog? = ShadowDialog.getLatestDialog()
        // A substring match, so a popup whose text contains extra words around [text] still
        // counts.
        d != null && d.isShowing && texts(d.window!!.decorView).any { text in it }
    }

    /**
     * The label where the map shows the geocoded address line.
     */
    private fun addressLabel(map: Activity) = map.findViewById<TextView>(R.id.textView18).text.toString()

    /** A tap on the map's right-hand side, some 450 m east of its centre. */
    private fun tapMapEast(map: AppCompatActivity) {
        // Touches go to the map fragment's own view, whose centre is the camera position.
        val surface = map.supportFragmentManager.findFragmentById(R.id.map)!!.requireView()
        // Nine tenths of the width sits to the right of the centre, at mid-height, so only the
        // longitude moves.
        val x = surface.width * 0.9f
        val y = surface.height / 2f
        // DOWN and UP share one timestamp, so the pair reads as a tap, not a long press.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A metaState of 0 means no modifier keys; each event is recycled after dispatch.
            val e = MotionEvent.obtain(t, t, action, x, y, 0)
            surface.dispatchTouchEvent(e)
            e.recycle()
        }
        // Lets the map turn the tap into a position and update the label.
        idle()
    }

    /** Searches [query] from the map and picks the first match. */
    private fun search(map: AppCompatActivity, query: String) {
        // The search button starts SearchAddressActivity for a result, which is read back from the
        // shadow.
        tap(map, R.id.btnSearch)
        val asked = shadowOf(map).nextStartedActivityForResult
        assertEquals(SearchAddressActivity::class.java.name, asked.intent.component!!.className)
        // The search screen is built by hand from that intent, so its result has to be delivered
        // to the map by hand as well.
        val screen = Robolectric.buildActivity(SearchAddressActivity::class.java, asked.intent).setup().get()
        screen.findViewById<EditText>(R.id.searchView).setText(query)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // the field opens with the map's address; the typed query's matches replace its own
        waitUntil { list.childCount > 0 && texts(list.getChildAt(0)).any { it.contains(query) } }
        // Tapping the first match is expected to finish the search screen with a result.
        tap(list.getChildAt(0))
        assertTrue(screen.isFinishing)
        // Hands the search screen's result code and intent to the map, the way the host would on
        // return.
        shadowOf(map).receiveResult(asked.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /**
     * One list of shown texts per child row that is currently attached.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    /** What the sign-up's earlier screens leave behind: the phone with the back end's code, name, e-mail, password. */
    private fun signUpReachesTheMap(phone: String): MapsAddressActivity {
        // Creates a fresh OTP for the phone under the store's lock, so the sign-up request later
        // finds a valid code.
        val otp = synchronized(backend.store) { backend.store.newOtp(phone).code }
        // Fills the registration data the earlier sign-up screens would have left in the shared
        // repository.
        with(RepositorySingleton.getInstance()!!.regUser) {
            this.phone = phone; otpCode = otp; name = "Ewa Zielińska"; email = "ewa@example.com"
            password = "newsecret1"; passwordConfirmation = "newsecret1"
        }
        // The splash is run and its next started screen is taken off the queue before the map is
        // launched.
        nextStarted(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // With isStart set, the map opens the form with a plain start, which this test reads with
        // next(); the settings flow opens it for a result instead.
        return launch(Intent(app, MapsAddressActivity::class.java).putExtra("isStart", true))
    }

    @Test
    fun signUpAddressStepFromTheDeviceLocation() {
        val map = signUpReachesTheMap("48511222333")
        // The map starts from the device fix, so its label becomes HOME's line.
        waitUntil { addressLabel(map) == PlacesGeocoder.HOME.getAddressLine(0) }
        tapMapEast(map)
        // After the east tap, the label shows the nearest place to the new position.
        assertEquals(PlacesGeocoder.EAST.getAddressLine(0), addressLabel(map))
        tap(map, R.id.btnConfirmAddress)
        // The form is prefilled from the geocoded Address fields (locality, thoroughfare,
        // subThoroughfare).
        val form = launch<AddDeliveryAddress>(next(map, AddDeliveryAddress::class.java))
        assertEquals("Warszawa", form.findViewById<EditText>(R.id.cityEditText).text.toString())
        assertEquals("Krucza", form.findViewById<EditText>(R.id.streetEditText).text.toString())
        assertEquals("5", form.findViewById<EditText>(R.id.buildingEditText).text.toString())
        form.findViewById<EditText>(R.id.floorEditText).setText("1")
        form.findViewById<EditText>(R.id.flatEditText).setText("4")
        // Saving completes the registration and moves on to the main menu.
        tap(form, R.id.buttonSave)
        assertEquals(MainMenuActivity::class.java.name, nextStarted(form).component!!.className)
        // The registration leaves a session token in the preferences, which identifies the new
        // user.
        val token = pref("token")!!
        synchronized(backend.store) {
            val user = backend.store.userByToken(token)!!
            assertEquals("ewa@example.com", user.email)
            val saved = backend.store.addressesOf(user).single()
            // Expected values in order are the line, city, street and building from the geocoder,
            // then active "1", floor "1" and flat "4". Active and floor happen to be both "1".
            assertEquals(listOf("Krucza 5, 00-548 Warszawa", "Warszawa", "Krucza", "5", "1", "1", "4"),
                listOf(saved.string, saved.city, saved.street, saved.building, saved.active.toString(), saved.floor, saved.flatOffice))
        }
    }

    @Test
    fun aSpotTheGeocoderDoesNotKnowLeavesTheAddressEmpty() {
        // Replaces the fix set in @Before with a point far from every place, so the geocoder
        // returns null.
        deviceAt(54.9, 19.5) // out in the Baltic
        val map = signUpReachesTheMap("48511222334")
        waitUntil { addressLabel(map).isEmpty() }
    }

    /** Settings > delivery addresses of the logged-in client, as its controller (to come back to it). */
    private fun addressesScreen(): ActivityController<SettingDeliveryAddressActivity> {
        // Clears screens started by earlier steps so that nextStarted reads only this path.
        shadowOf(app).clearNextStartedActivities()
        val menu = startLoggedIn() as MainMenuActivity
        // Selecting the settings tab; the wait below holds until its profile name has loaded.
        menu.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.settingsFragment
        waitUntil { menu.findViewById<TextView>(R.id.namePerson)?.text?.isNotEmpty() == true }
        tap(menu, R.id.deliveryAddress)
        var intent = nextStarted(menu)
        // past the host's permission request (the main menu asks for notifications)
        while (intent.component == null) intent = nextStarted(menu)
        assertEquals(SettingDeliveryAddressActivity::class.java.name, intent.component!!.className)
        // Returns a controller rather than the activity, so a test can take the screen through its
        // lifecycle again.
        return controller(intent)
    }

    @Test
    fun addressesListAddByMapSearch() {
        val settings = addressesScreen()
        val screen = settings.get()
        val list = screen.findViewById<RecyclerView>(R.id.listAddress)
        // The seeded client has one address.
        waitUntil { list.childCount == 1 }
        assertTrue(rows(list)[0].contains("Marszałkowska 10, 00-590 Warszawa"))

        tap(screen, R.id.btnAddAddress)
        // The add button starts the map for a result.
        val map = launch<MapsAddressActivity>(shadowOf(screen).nextStartedActivityForResult.intent)
        waitUntil { addressLabel(map) == PlacesGeocoder.HOME.getAddressLine(0) }
        search(map, "Krucza")
        assertEquals(PlacesGeocoder.EAST.getAddressLine(0), addressLabel(map))
        tap(map, R.id.btnConfirmAddress)
        val form = launch<AddDeliveryAddress>(shadowOf(map).nextStartedActivityForResult.intent)
        form.findViewById<EditText>(R.id.floorEditText).setText("3")
        form.findViewById<EditText>(R.id.flatEditText).setText("12")
        tap(form, R.id.buttonSave)
        // The form finishes only after the back end has accepted the new address.
        waitUntil { form.isFinishing }
        synchronized(backend.store) {
            // User 2 is the seeded client, and the new address is appended to the end of its list.
            val added = backend.store.addressesOf(backend.store.user(2)!!).last()
            assertEquals(listOf("Krucza 5, 00-548 Warszawa", "Krucza", "5", "3", "12"),
                listOf(added.string, added.street, added.building, added.floor, added.flatOffice))
        }
        // Takes the screen through stop and restart, as when coming back to it; the list shows two
        // rows afterwards.
        settings.pause().stop().restart().start().resume()
        waitUntil { list.childCount == 2 }
        assertTrue(rows(list)[1].contains("Krucza 5, 00-548 Warszawa"))
    }

    @Test
    fun editAnAddressOnTheMap() {
        val settings = addressesScreen()
        val screen = settings.get()
        val list = screen.findViewById<RecyclerView>(R.id.listAddress)
        waitUntil { list.childCount == 1 }
        // The row's edit button opens the form for a result, filled with the saved address.
        tap(list.getChildAt(0).findViewById(R.id.btnEditAddress))
        val form = launch<AddDeliveryAddress>(shadowOf(screen).nextStartedActivityForResult.intent)
        assertEquals("Marszałkowska", form.findViewById<EditText>(R.id.streetEditText).text.toString())
        // Floor and flat come from the seeded address.
        assertEquals(listOf("2", "5"), listOf(R.id.floorEditText, R.id.flatEditText).map { form.findViewById<EditText>(it).text.toString() })
        // Tapping the street field opens the map with a plain start.
        tap(form, R.id.clickStreet)
        val map = launch<MapsAddressActivity>(next(form, MapsAddressActivity::class.java))
        // Lets the map settle on the edited address before the tap.
        idle()
        tapMapEast(map)
        tap(map, R.id.btnConfirmAddress)
        val form2 = launch<AddDeliveryAddress>(shadowOf(map).nextStartedActivityForResult.intent)
        assertEquals("Wspólna", form2.findViewById<EditText>(R.id.streetEditText).text.toString())
        // A typed building replaces the geocoded "40", while the address line keeps the geocoder's
        // text, as the check below expects.
        form2.findViewById<EditText>(R.id.buildingEditText).setText("40A")
        form2.findViewById<EditText>(R.id.floorEditText).setText("3")
        form2.findViewById<EditText>(R.id.flatEditText).setText("7")
        tap(form2, R.id.buttonSave)
        waitUntil { form2.isFinishing }
        synchronized(backend.store) {
            // The edit updates address 10 in place; no new record is added.
            val a = backend.store.addresses.first { it.id == 10 }
            assertEquals(listOf("Wspólna 40, 00-684 Warszawa", "Wspólna", "40A", "3", "7"), listOf(a.string, a.street, a.building, a.floor, a.flatOffice))
        }
        settings.pause().stop().restart().start().resume()
        // The list reloads on resume and shows the new line in the first row.
        waitUntil { rows(list).firstOrNull()?.contains("Wspólna 40, 00-684 Warszawa") == true }
    }

    @Test
    fun makeOneActiveAndSwipeDelete() {
        synchronized(backend.store) {
            // Adds a second address, id 11, for user 2. Its active value is left at the default,
            // which is 0 in the check below.
            backend.store.addresses.add(com.velmerex.backend.Address(11, 2).apply {
                string = "Krucza 5, 00-548 Warszawa"; city = "Warszawa"; street = "Krucza"; building = "5"
                latitude = PlacesGeocoder.EAST.latitude; longitude = PlacesGeocoder.EAST.longitude
            })
        }
        val screen = addressesScreen().get()
        val list = screen.findViewById<RecyclerView>(R.id.listAddress)
        waitUntil { list.childCount == 2 }
        // Each row's checkbox shows whether that address is the active one.
        val checked = { i: Int -> list.getChildAt(i).findViewById<CheckBox>(R.id.imageView).isChecked }
        assertTrue(checked(0)); assertFalse(checked(1))
        // A reload installs a new adapter, so comparing adapters tells when the list has been
        // loaded again.
        val shownBefore = list.adapter
        tap(list.getChildAt(1))
        // the list is loaded again once the back end has taken the choice
        waitUntil { list.adapter !== shownBefore && list.childCount == 2 }
        // Only the second address is active after the tap.
        synchronized(backend.store) { assertEquals(listOf(0, 1), backend.store.addresses.map { it.active }) }
        assertTrue(checked(1)); assertFalse(checked(0))

        // Swiping the first row, address 10, deletes it on the back end.
        swipeLeft(list, 0)
        waitUntil { list.childCount == 1 }
        assertTrue(rows(list)[0].contains("Krucza 5, 00-548 Warszawa"))
        // Only address 11 remains for the user.
        synchronized(backend.store) { assertEquals(listOf(11), backend.store.addressesOf(backend.store.user(2)!!).map { it.id }) }
    }

    @Test
    fun aCityNotServedOrAMissingNumberIsRefused() {
        // The refusal popup is expected to contain the served cities joined with commas.
        val served = synchronized(backend.store) { backend.store.availableCities.joinToString(",") }
        // at sign-up
        val map = signUpReachesTheMap("48511222444")
        waitUntil { addressLabel(map) == PlacesGeocoder.HOME.getAddressLine(0) }
        search(map, "Gdańsk")
        tap(map, R.id.btnConfirmAddress)
        val form = launch<AddDeliveryAddress>(next(map, AddDeliveryAddress::class.java))
        // Saving with a Gdańsk address is refused before the user is created.
        tap(form, R.id.buttonSave)
        popupWith(served)
        // The refused registration leaves no user with that e-mail.
        synchronized(backend.store) { assertNull(backend.store.userByEmail("ewa@example.com")) }

        // from the settings: Gdańsk, then a Warsaw street with its number left out
        synchronized(backend.store) { backend.store.addresses.add(com.velmerex.backend.Address(12, 2).apply { string = "Długa 1, 80-827 Gdańsk"; city = "Gdańsk" }) }
        val screen = addressesScreen().get()
        for ((query, refusal) in listOf(
            "Gdańsk" to served,
            "Krucza" to synchronized(backend.store) {
                // The back end's required-field message for building, in the app's locale.
                backend.store.message("validation.required", GetSettings.getLocale(app), "attribute" to "building")
            },
        )) {
            tap(screen, R.id.btnAddAddress)
            val map2 = launch<MapsAddressActivity>(shadowOf(screen).nextStartedActivityForResult.intent)
            waitUntil { addressLabel(map2) == PlacesGeocoder.HOME.getAddressLine(0) }
            search(map2, query)
            tap(map2, R.id.btnConfirmAddress)
            val form2 = launch<AddDeliveryAddress>(shadowOf(map2).nextStartedActivityForResult.intent)
            // The Gdańsk case gets a building number, so only its city can cause the refusal; the
            // Krucza case leaves it empty.
            form2.findViewById<EditText>(R.id.buildingEditText).setText(if (query == "Krucza") "" else "1")
            tap(form2, R.id.buttonSave)
            popupWith(refusal)
            // A refused save leaves the form open.
            assertFalse(form2.isFinishing)
        }
        // nor can a saved address in Gdańsk be made the active one; the screen is usable again
        tap(screen.findViewById<RecyclerView>(R.id.listAddress).getChildAt(1))
        // The screen is usable again once the loader is hidden and the add button is enabled.
        waitUntil { !screen.findViewById<View>(R.id.loader).isShown && screen.findViewById<View>(R.id.btnAddAddress).isEnabled }
        // Address 10 stays active and 12 stays inactive.
        synchronized(backend.store) { assertEquals(listOf(10 to 1, 12 to 0), backend.store.addressesOf(backend.store.user(2)!!).map { it.id to it.active }) }
    }
}
