/*
 * Drives the courier's main menu under Robolectric. Each test seeds the back end's store when it
 * needs to, opens the logged-in courier menu through openTab, and waits for the chosen tab's
 * fragment in the nested host R.id.fragmentCourierMain. It then checks what the tab shows, what
 * reaches the store, or which activity it starts. Every read or write of backend.store here holds
 * the store's lock. Lists are read by binding each adapter row afresh (rows) and tapped through a
 * laid-out row (shownRow), while the route tests read the map's markers by reflection and tap
 * their pixel.
 */
package com.velmerex.delivery

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.velmerex.backend.Order
import com.velmerex.backend.OrderLine
import com.velmerex.backend.OrderStatus
import com.velmerex.backend.Rating
import com.velmerex.backend.Store
import com.velmerex.delivery.settings.PopularQuestionsActivity
import com.velmerex.delivery.settings.SettingChangePasswordActivity
import com.velmerex.delivery.settings.SettingChangePhoneNumberActivity
import com.velmerex.delivery.settings.SettingLanguageActivity
import com.velmerex.delivery.settings.SettingPersonalInformationActivity
import com.velmerex.delivery.settings.SettingPrivacyPolicyActivity
import com.velmerex.delivery.view.courier.CourierMainMenuActivity
import com.velmerex.delivery.view.courier.CourierOrderPageActivity
import com.velmerex.delivery.view.courier.fragments.CourierChecklistFragment
import com.velmerex.delivery.view.courier.fragments.CourierHistoryFragment
import com.velmerex.delivery.view.courier.fragments.CourierOrdersFragment
import com.velmerex.delivery.view.courier.fragments.CourierRouteFragment
import com.velmerex.delivery.view.courier.fragments.CourierSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate

class CourierToolsTest : AppTest() {

    /**
     * Set by openTab and read by currentTab and the nextStarted(menu) checks, so openTab must run
     * first in each test or the lateinit access throws.
     */
    private lateinit var menu: CourierMainMenuActivity

    /**
     * Advances Robolectric's main looper by ms of virtual time (600 by default), running every
     * task posted or delayed within that window without real sleeping.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun tap(view: View) {
        // The idle after press lets work that the click posts run before the caller checks
        // anything.
        press(view)
        idle()
    }

    /** The logged-in courier's menu, then a tap on the bottom bar's [tab]; returns the tab's screen. */
    private inline fun <reified T : Fragment> openTab(tab: Int, firstOnOrdersTab: () -> Unit = {}): T {
        // The cast throws ClassCastException if the logged-in start does not land on the courier
        // menu.
        menu = startLoggedIn(courier = true) as CourierMainMenuActivity
        // Runs while the menu still shows the tab it opened on, before the bottom-bar tap; the
        // settings test waits here for the rating preference.
        firstOnOrdersTab()
        // tab is a bottom-bar item id such as R.id.navigation_courier_route.
        tap(menu.findViewById(tab))
        return currentTab()
    }

    /**
     * Waits until the child fragment manager of R.id.fragmentCourierMain holds a T with a created
     * view, then returns the first T there. It is also used on its own after a screen switches the
     * tab itself, as the order page's route button does. The !! throws if the host fragment is
     * missing.
     */
    private inline fun <reified T : Fragment> currentTab(): T {
        waitUntil { menu.supportFragmentManager.findFragmentById(R.id.fragmentCourierMain)!!.childFragmentManager.fragments.any { it is T && it.view != null } }
        return menu.supportFragmentManager.findFragmentById(R.id.fragmentCourierMain)!!.childFragmentManager.fragments.first { it is T } as T
    }

    /** Each row of the list, bound as the list binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(rv: RecyclerView): List<View> {
        // A list whose adapter is not set yet gives no rows, so waitUntil {
        // rows(list).isNotEmpty() } keeps waiting rather than failing.
        val adapter = (rv.adapter ?: return emptyList()) as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Every position gets a fresh holder created and bound here, apart from the RecyclerView's
        // own children, so rows outside the laid-out area are read too. A tap that must reach the
        // shown screen goes through shownRow instead.
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(rv, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    /** The list's row at [position], scrolled into view. */
    private fun shownRow(rv: RecyclerView, position: Int): View {
        // Scrolling and then a 100 ms idle lay the row out; without them
        // findViewHolderForAdapterPosition returns null for an off-screen position and the !!
        // throws.
        rv.scrollToPosition(position)
        idle(100)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Throws NullPointerException if the row has no view with that id.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Adds one order for courier 1 directly to the back end's store, under the store's lock. The
     * order has one order line and a copy of address 10, whose latitude is replaced when latitude
     * is given. It also takes the given status, route day (ISO text such as Store.today()) and
     * stop number.
     */
    private fun addOrder(id: Int, status: Int, day: String, stop: Int?, latitude: Double? = null) = synchronized(backend.store) {
        val store = backend.store
        Order(id, 2, 1).apply {
            lines.add(OrderLine(store.newId(), 1, 2, store.unitPrice(1, emptyList())))
            // copy() keeps the latitude change off the stored address 10; first throws
            // NoSuchElementException when the store has no address 10.
            address = store.addresses.first { it.id == 10 }.copy().also { a -> latitude?.let { a.latitude = it } }
            this.status = status
            driverId = 1
            routeDate = day
            routeOrder = stop
            store.orders.add(this)
        }
        // Makes addOrder return Unit instead of the new Order that apply yields.
        Unit
    }

    @Test
    fun checkListShowsTheRouteItemsAndATickIsHeld() {
        val checklist = openTab<CourierChecklistFragment>(R.id.navigation_courier_checklist)
        val list = checklist.requireView().findViewById<RecyclerView>(R.id.recyclerViewChecklist)
        // The test waits for the first bound rows, since the list may still be empty when the tab
        // opens.
        waitUntil { rows(list).isNotEmpty() }
        // Exactly these four titles, in this order.
        assertEquals(listOf("Pojazd sprawdzony", "Butle załadowane", "Miejsce na puste butle", "Dokumenty w aucie"),
            rows(list).map { text(it, R.id.textTitle) })
        // The checkbox is tapped on the row the RecyclerView shows, taken from shownRow, not on a
        // detached row from rows.
        tap(shownRow(list, 1).findViewById<CheckBox>(R.id.check))
        // The tick on the second row must reach the store as true under checklists[1]["2"].
        waitUntil { synchronized(backend.store) { backend.store.checklists[1]?.get("2") == true } }
        waitUntil { rows(list)[1].findViewById<CheckBox>(R.id.check).isChecked }
        // After the save, the list bound again still shows the tick, and only on the second row.
        assertEquals(listOf(false, true, false, false), rows(list).map { it.findViewById<CheckBox>(R.id.check).isChecked })
    }

    /** The route map's markers (the maps stand-in keeps them), in the order they were placed. */
    @Suppress("UNCHECKED_CAST")
    private fun markers(route: CourierRouteFragment): List<Marker> {
        var map: GoogleMap? = null
        (route.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idle(100)
        // Reads GoogleMap's private markers list by reflection; if map is still null, Field.get on
        // this instance field throws NullPointerException.
        return GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<Marker>
    }

    /** Taps the map view where [marker] stands (its pixel, from the stand-in's projection). */
    private fun tapMarker(route: CourierRouteFragment, marker: Marker) {
        val surface = route.childFragmentManager.findFragmentById(R.id.map)!!.requireView()
        // screenX and screenY are private methods of the map fragment's view. They are found by
        // reflection with the marker position's class as parameter type and give the point's pixel
        // coordinates on that view.
        val x = surface.javaClass.getDeclaredMethod("screenX", marker.position.javaClass).apply { isAccessible = true }.invoke(surface, marker.position) as Float
        val y = surface.javaClass.getDeclaredMethod("screenY", marker.position.javaClass).apply { isAccessible = true }.invoke(surface, marker.position) as Float
        // A DOWN then an UP at one spot, 5 pixels above the computed point, makes a tap; both
        // events use time 0 and no meta state.
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val e = android.view.MotionEvent.obtain(0, 0, action, x, y - 5, 0)
            surface.dispatchTouchEvent(e)
            // Each obtained MotionEvent goes back to the pool once dispatched.
            e.recycle()
        }
        // Lets the tap's handling run before the panel is checked.
        idle()
    }

    private fun routeDay() {
        // Seeds two of today's stops: 201 (NEW, stop 3, latitude 52.30) and 202 (ACCEPTED, stop 2,
        // latitude 52.10). The route tests also expect an order 101 already in the store as stop
        // 1.
        addOrder(201, OrderStatus.NEW, Store.today(), 3, latitude = 52.30)
        addOrder(202, OrderStatus.ACCEPTED, Store.today(), 2, latitude = 52.10)
    }

    @Test
    fun routeTabShowsTheDaysStopsAsNumberedMarkersInRouteOrder() {
        routeDay()
        val route = openTab<CourierRouteFragment>(R.id.navigation_courier_route)
        // Three markers: order 101 and the two seeded in routeDay.
        waitUntil { markers(route).size == 3 }
        // Markers follow the stop numbers, not the order ids: 101 (stop 1), 202 (stop 2), 201
        // (stop 3).
        assertEquals(listOf("101", "202", "201"), markers(route).map { it.title })
        val panel = route.requireView().findViewById<View>(R.id.itemPanel)
        // zip pairs each marker with its expected stop label, so the first marker must open a
        // panel reading "1" and "#101".
        for ((marker, stop) in markers(route).zip(listOf("1", "2", "3"))) {
            tapMarker(route, marker)
            assertTrue(panel.isShown)
            assertEquals(stop, text(panel, R.id.countText))
            assertEquals("#${marker.title}", text(panel, R.id.orderNumberView))
        }
    }

    @Test
    fun anOrdersRouteButtonOpensTheRouteTab() {
        routeDay()
        val orders = openTab<CourierOrdersFragment>(R.id.navigation_courier_orders)
        val list = orders.requireView().findViewById<RecyclerView>(R.id.ordersList)
        waitUntil { rows(list).isNotEmpty() }
        // Tapping the first order row starts the order page from the menu; launch builds that
        // activity from the captured intent.
        tap(shownRow(list, 0).findViewById(R.id.mainForm))
        val page = launch<CourierOrderPageActivity>(nextStarted(menu))
        // The route button must close the page and switch the menu to the route tab.
        tap(page.findViewById(R.id.btnRoute))
        assertTrue(page.isFinishing)
        val route = currentTab<CourierRouteFragment>()
        // The nav controller's destination id equals the bottom-bar item id of the route tab.
        assertEquals(R.id.navigation_courier_route, menu.navController!!.currentDestination!!.id)
        // The same three markers must appear in the same stop order as in the route tab test.
        waitUntil { markers(route).map { it.title } == listOf("101", "202", "201") }
    }

    @Test
    fun historyCalendarMarksTheDaysWithOrdersAndADayListsItsOrders() {
        val today = LocalDate.now()
        // dayOfMonth % 28 + 1 is always another day of the same month and at most 28, so it exists
        // in every month: day 5 gives 6, day 28 gives 1, day 31 gives 4.
        val other = today.withDayOfMonth(today.dayOfMonth % 28 + 1)
        // A delivered order 205 on that other day.
        addOrder(205, OrderStatus.DELIVERED, other.toString(), 1)
        // The expected marks are every day of this month that has an order of courier 1 in the
        // store, not only the seeded one.
        val expected = synchronized(backend.store) {
            backend.store.orders.filter { it.driverId == 1 && LocalDate.parse(it.routeDate).let { d -> d.year == today.year && d.month == today.month } }
                .map { LocalDate.parse(it.routeDate).dayOfMonth }.toSortedSet()
        }
        val history = openTab<CourierHistoryFragment>(R.id.navigation_courier_history)
        val days = history.requireView().findViewById<RecyclerView>(R.id.recyclerView3)
        // A day counts as marked when its day-name text has a bottom compound drawable (index 3 in
        // left, top, right, bottom order). Row index plus one is the day of the month, so row 0 is
        // day 1.
        val dotted = { rows(days).withIndex().filter { (_, row) -> row.findViewById<TextView>(R.id.dayNameTextView).compoundDrawables[3] != null }.map { it.index + 1 }.toSortedSet() }
        waitUntil { dotted() == expected }
        val orders = history.requireView().findViewById<RecyclerView>(R.id.historyOrderList)
        // Before any tap, the order list shows only #101.
        waitUntil { rows(orders).map { text(it, R.id.orderNumberView) } == listOf("#101") }
        // Row other.dayOfMonth - 1 is that day's cell, e.g. day 6 is row 5; tapping it must switch
        // the list to #205 alone.
        tap(shownRow(days, other.dayOfMonth - 1))
        waitUntil { rows(orders).map { text(it, R.id.orderNumberView) } == listOf("#205") }
        // The single row's textBot reads "2".
        assertEquals("2", text(rows(orders)[0], R.id.textBot))
    }

    @Test
    fun settingsShowTheNameAndRatingAndOpenTheSharedScreens() {
        // Adds a rating to the store; the test then expects both the rate preference and the
        // screen to read "4".
        synchronized(backend.store) { backend.store.ratings.add(Rating(backend.store.newId(), 100, 2, 1, 4)) }
        // The orders tab, where the menu opens, fetches the rating.
        val settings = openTab<CourierSettingsFragment>(R.id.navigation_courier_settings) { waitUntil { pref("rate") == "4" } }
        val view = settings.requireView()
        // The name is awaited before rate is checked, as it may fill in after the view exists.
        waitUntil { text(view, R.id.namePerson) == "Jan Kowalski" }
        assertEquals("4", text(view, R.id.rate))
        // Each settings row id is paired with the activity its tap must start.
        val rows = listOf(
            R.id.personalInformation to SettingPersonalInformationActivity::class.java,
            R.id.changePass to SettingChangePasswordActivity::class.java,
            R.id.changePhoneNumber to SettingChangePhoneNumberActivity::class.java,
            R.id.changeLanguage to SettingLanguageActivity::class.java,
            R.id.btnPrivacyPolicy to SettingPrivacyPolicyActivity::class.java,
            R.id.btnFaq to PopularQuestionsActivity::class.java,
        )
        // Each tap is answered by one started intent from the menu; launch starts it, and the
        // class name must match the paired screen.
        for ((row, screen) in rows) {
            tap(view.findViewById(row))
            val opened = launch<android.app.Activity>(nextStarted(menu))
            assertEquals(screen.name, opened.javaClass.name)
        }
        // The manager button starts an ACTION_DIAL intent rather than an activity of the app, and
        // its data must include the store's managerPhone.
        tap(view.findViewById(R.id.btnManager))
        val dial = nextStarted(menu)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        synchronized(backend.store) { assertTrue(dial.data.toString().contains(backend.store.managerPhone!!)) }
    }

    /** The button labelled [label] of a shown popup. */
    private fun logOutDialogButton(label: String): View {
        // Depth-first search of the view tree that returns the first TextView whose text equals
        // label, descending into every ViewGroup child in order.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var button: View? = null
        waitUntil {
            // Looks through every dialog still showing, so a dismissed one is passed over;
            // waitUntil repeats until some dialog holds the label.
            button = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView) }
            button != null
        }
        return button!!
    }

    @Test
    fun logOutReturnsToTheWelcomeScreen() {
        val settings = openTab<CourierSettingsFragment>(R.id.navigation_courier_settings)
        tap(settings.requireView().findViewById(R.id.logOut))
        tap(logOutDialogButton("Log out"))
        // the menu's own permission request may come first
        val next = generateSequence { nextStarted(menu) }.first { it.component != null }
        assertEquals(StartActivity::class.java.name, next.component!!.className)
        // Logging out empties the stored token to "".
        assertEquals("", pref("token"))
        // The courier menu must close itself too.
        assertTrue(menu.isFinishing)
    }

    @Test
    fun cancellingTheLogOutKeepsTheCourierIn() {
        val settings = openTab<CourierSettingsFragment>(R.id.navigation_courier_settings)
        val token = pref("token")
        tap(settings.requireView().findViewById(R.id.logOut))
        tap(logOutDialogButton("Cancel"))
        // Two seconds of looper time, so that any delayed start or finish would have happened
        // before the checks.
        idle(2000)
        // Drains every intent the menu started. Robolectric returns null when none is left, which
        // ends the sequence, and intents without a component become null names.
        val started = generateSequence { shadowOf(menu).nextStartedActivity }.map { it.component?.className }.toList()
        // On failure the message lists the started class names.
        assertFalse(started.toString(), started.contains(StartActivity::class.java.name))
        assertFalse(menu.isFinishing)
        assertEquals(token, pref("token"))
        // The token must still match a user in the back end's store, not only in the preferences.
        assertNotNull(synchronized(backend.store) { backend.store.userByToken(token!!) })
    }
}
