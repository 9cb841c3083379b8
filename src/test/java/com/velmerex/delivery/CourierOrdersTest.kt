/*
 * Exercises the courier's orders tab and the screens opened from it against the in-process back
 * end, which the @Before method fills with a day of orders for courier 1. The list is read by
 * binding every adapter row directly, and rows that must be tapped are scrolled into view first.
 * Bottom sheets are forced fully open, and the SlidingButton is driven with a synthetic down,
 * move, move, up gesture. Each test checks that an action reached the store (status, feedback,
 * cancel reason or quantity) and that the reloaded list shows only the remaining open orders in
 * route order.
 */
package com.velmerex.delivery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmerex.backend.Order
import com.velmerex.backend.OrderLine
import com.velmerex.backend.OrderStatus
import com.velmerex.backend.Rating
import com.velmerex.backend.Store
import com.velmerex.delivery.view.component.SlidingButton
import com.velmerex.delivery.view.courier.CourierMainMenuActivity
import com.velmerex.delivery.view.courier.CourierOrderPageActivity
import com.velmerex.delivery.view.courier.dialog.BottomConfirm
import com.velmerex.delivery.view.courier.dialog.BottomContactM
import com.velmerex.delivery.view.courier.fragments.CourierOrdersFragment
import com.velmerex.delivery.view.courier.fragments.activity.DriverCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CourierOrdersTest : AppTest() {

    /** The courier's day on the back end: besides the seed's #101 (route stop 1, on the way), #204 (stop 2, accepted),
     *  #201 (stop 3, new), a delivered #202 and a cancelled #203; the customer rated the courier 5 and 3. */
    @Before
    fun courierDay() = synchronized(backend.store) {
        val store = backend.store
        // Every added order gets one line priced by the store's unitPrice, a copy of address 10
        // and phone +48500600700. It is assigned to driver 1 on today's route, at the stop given
        // by stop.
        fun add(id: Int, status: Int, stop: Int) = Order(id, 2, 1).apply {
            lines.add(OrderLine(store.newId(), 1, 3, store.unitPrice(1, emptyList())))
            // copy() gives each order its own address object instead of the store's shared entry.
            address = store.addresses.first { it.id == 10 }.copy()
            this.status = status
            driverId = 1
            routeDate = Store.today()
            routeOrder = stop
            phone = "+48500600700"
            store.orders.add(this)
        }
        add(201, OrderStatus.NEW, 3)
        add(202, OrderStatus.DELIVERED, 4)
        add(203, OrderStatus.CANCELED, 5)
        add(204, OrderStatus.ACCEPTED, 2)
        store.ratings.add(Rating(store.newId(), 100, 2, 1, 5))
        store.ratings.add(Rating(store.newId(), 202, 2, 1, 3))
        // Unit is returned explicitly because synchronized yields its block's value, and the
        // @Before method's expression body must come out as Unit.
        Unit
    }

    private fun ordersTab(): Pair<CourierMainMenuActivity, CourierOrdersFragment> {
        val menu = startLoggedIn(courier = true) as CourierMainMenuActivity
        // The orders fragment is taken as the first child of the navigation fragment in
        // fragmentCourierMain, the tab the menu opens on.
        val fragment = menu.supportFragmentManager.findFragmentById(R.id.fragmentCourierMain)!!
            .childFragmentManager.fragments.first() as CourierOrdersFragment
        return menu to fragment
    }

    private fun list(fragment: CourierOrdersFragment): RecyclerView = fragment.requireView().findViewById(R.id.ordersList)

    /** The order number of each row of the list, top to bottom (each row bound as the list binds it). */
    @Suppress("UNCHECKED_CAST")
    private fun shownOrders(fragment: CourierOrdersFragment): List<String> {
        val rv = list(fragment)
        // With no adapter attached yet, the result is empty, which is the condition the waitUntil
        // calls poll past.
        val adapter = (rv.adapter ?: return emptyList()) as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(rv, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.orderNumberView).text.toString()
        }
    }

    /** The list's row of [order], scrolled into view. */
    private fun row(fragment: CourierOrdersFragment, order: String): View {
        val rv = list(fragment)
        // Scrolling to the row's adapter position and idling lets the RecyclerView attach that row
        // before the attached children are searched.
        rv.scrollToPosition(shownOrders(fragment).indexOf(order))
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.orderNumberView).text.toString() == order }
    }

    private fun tap(view: View) {
        press(view)
        // Advancing the main looper's clock by 600 ms lets delayed work posted by the tap run
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
    }

    /** The shown sheet of type [T], dragged fully open as a finger would to reach its lower part (a sheet opens at its
     *  peek height, which on a small window leaves its buttons below the screen's edge). */
    private inline fun <reified T : DialogFragment> sheet(fragment: CourierOrdersFragment): T {
        waitUntil { fragment.childFragmentManager.fragments.any { it is T && it.view != null } }
        val sheet = fragment.childFragmentManager.fragments.first { it is T } as T
        (sheet.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        return sheet
    }

    private fun status(id: Int): Int = synchronized(backend.store) { backend.store.order(id)!!.status }

    private fun slide(button: SlidingButton, toFraction: Float) {
        val thumb = button.findViewById<View>(R.id.slidingIndicator)
        val y = button.height / 2f
        val x0 = thumb.left + thumb.width / 2f
        // The gesture runs from the thumb's centre by (button width − thumb width) × fraction. For
        // example, a 1000 px button with a 200 px thumb and fraction 0.5 moves 400 px.
        val x1 = x0 + (button.width - thumb.width) * toFraction
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to x0, MotionEvent.ACTION_MOVE to (x0 + x1) / 2, MotionEvent.ACTION_MOVE to x1, MotionEvent.ACTION_UP to x1)) {
            // Every event shares the down time t, so the view treats them as one gesture. Each
            // event is recycled after it is dispatched.
            val e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0)
            button.dispatchTouchEvent(e)
            e.recycle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
    }

    @Test
    fun ordersTabListsTheDaysOpenOrdersInRouteOrderWithTheRating() {
        val (_, fragment) = ordersTab()
        waitUntil { shownOrders(fragment).isNotEmpty() }
        // The delivered #202 and the cancelled #203 are left out. The rest follow route stops 1, 2
        // and 3, and the counter shows 3.
        assertEquals(listOf("#101", "#204", "#201"), shownOrders(fragment))
        assertEquals("3", fragment.requireView().findViewById<TextView>(R.id.ordersCount).text.toString())
        // The client placed #101 in the app; the office entered #204.
        assertEquals("Client", row(fragment, "#101").findViewById<TextView>(R.id.tv_user_type).text.toString())
        assertEquals("Admin", row(fragment, "#204").findViewById<TextView>(R.id.tv_user_type).text.toString())
        // The value expected under "rate" matches the mean of the 5 and 3 added in setup.
        waitUntil { pref("rate") == "4" }
    }

    @Test
    fun withNoOrdersLeftTheCourierCallsTheManager() {
        // Unassigning every order leaves the tab empty, which is when the contact-manager button
        // is shown.
        synchronized(backend.store) { backend.store.orders.forEach { it.driverId = null } }
        val (menu, fragment) = ordersTab()
        val call = fragment.requireView().findViewById<View>(R.id.btnContactManager)
        waitUntil { call.isShown }
        tap(call)
        // Started activities are skipped until the one with ACTION_DIAL.
        val dial = generateSequence { shadowOf(menu).nextStartedActivity }.first { it.action == Intent.ACTION_DIAL }
        assertEquals("tel:\"${synchronized(backend.store) { backend.store.managerPhone }}\"", dial.data.toString())
    }

    @Test
    fun openAnOrderAndChangeAnItemsQuantity() {
        val (menu, fragment) = ordersTab()
        waitUntil { shownOrders(fragment).isNotEmpty() }
        tap(row(fragment, "#101").findViewById(R.id.mainForm))
        val page = launch<CourierOrderPageActivity>(nextStarted(menu))
        assertTrue(texts(page.window.decorView).contains("#101"))
        val items = page.findViewById<RecyclerView>(R.id.listOrderItems)
        val first = items.getChildAt(0)
        assertEquals("1", first.findViewById<TextView>(R.id.countItem).text.toString())
        tap(first.findViewById(R.id.imagePlus))
        // The plus tap must raise #101's first line to quantity 2 in the store.
        waitUntil { synchronized(backend.store) { backend.store.order(101)!!.lines.first().quantity == 2 } }
        // The page's broadcast reloads the orders tab: the row shows the new quantity.
        waitUntil {
            val rowItems = row(fragment, "#101").findViewById<RecyclerView>(R.id.listOrderItems)
            rowItems.childCount > 0 && rowItems.getChildAt(0).findViewById<TextView>(R.id.itemCount).text.toString() == "2"
        }
    }

    @Test
    fun markDeliveredBySlidingWithANote() {
        val (_, fragment) = ordersTab()
        waitUntil { shownOrders(fragment).isNotEmpty() }
        tap(row(fragment, "#101").findViewById(R.id.btnConfirm))
        val confirm = sheet<BottomConfirm>(fragment)
        assertTrue(texts(confirm.requireView()).contains("#101"))
        confirm.requireView().findViewById<EditText>(R.id.editNotes).setText("Left with the neighbour")
        // Sliding the thumb the full width confirms delivery, and the typed note is sent with it.
        slide(confirm.requireView().findViewById(R.id.slidingButton), 1f)
        waitUntil { status(101) == OrderStatus.DELIVERED }
        synchronized(backend.store) { assertEquals("Left with the neighbour", backend.store.order(101)!!.feedback) }
        // Once delivered, #101 drops out of the reloaded list.
        waitUntil { shownOrders(fragment) == listOf("#204", "#201") }
    }

    @Test
    fun markDeliveredFromTheOrderPageWithTheButton() {
        val (menu, fragment) = ordersTab()
        waitUntil { shownOrders(fragment).isNotEmpty() }
        tap(row(fragment, "#204").findViewById(R.id.mainForm))
        val request = nextStarted(menu)
        val page = launch<CourierOrderPageActivity>(request)
        assertTrue(texts(page.window.decorView).contains("Gotówka"))
        tap(page.findViewById(R.id.btnConfirm))
        // The confirm button finishes the page with a result.
        assertTrue(page.isFinishing)
        // Robolectric does not deliver the result to the menu by itself, so it is handed over
        // here, and the orders tab then shows the confirm sheet.
        shadowOf(menu).receiveResult(request, Activity.RESULT_OK, shadowOf(page).resultIntent)
        val confirm = sheet<BottomConfirm>(fragment)
        confirm.requireView().findViewById<EditText>(R.id.editNotes).setText("Paid in cash")
        tap(confirm.requireView().findViewById(R.id.btnConfirm))
        waitUntil { status(204) == OrderStatus.DELIVERED }
        synchronized(backend.store) { assertEquals("Paid in cash", backend.store.order(204)!!.feedback) }
        waitUntil { shownOrders(fragment) == listOf("#101", "#201") }
    }

    @Test
    fun reportNotDeliveredWithAReasonAndANote() {
        val (_, fragment) = ordersTab()
        waitUntil { shownOrders(fragment).isNotEmpty() }
        tap(row(fragment, "#201").findViewById(R.id.btnCancel))
        val sheet = sheet<BottomContactM>(fragment).requireView()
        // Choosing the second not-delivered template is what the store later records as the
        // driver_mistake reason.
        tap(sheet.findViewById<View>(R.id.template_question_not_delivered2).findViewById(R.id.formClick))
        sheet.findViewById<EditText>(R.id.editNotes).setText("Van broke down")
        tap(sheet.findViewById(R.id.btnConfirm))
        waitUntil { status(201) == OrderStatus.CANCELED }
        synchronized(backend.store) {
            assertEquals("driver_mistake", backend.store.order(201)!!.cancelReason)
            assertEquals("Van broke down", backend.store.order(201)!!.feedback)
        }
        waitUntil { shownOrders(fragment) == listOf("#101", "#204") }
    }

    @Test
    fun readTheCustomersReviewsFromAnOrder() {
        // Feedback is put on the delivered #202, so the comments screen has a review of another
        // order to list.
        synchronized(backend.store) { backend.store.order(202)!!.feedback = "Big dog, ring from the gate" }
        val (menu, fragment) = ordersTab()
        waitUntil { shownOrders(fragment).isNotEmpty() }
        tap(row(fragment, "#101").findViewById(R.id.mainForm))
        val page = launch<CourierOrderPageActivity>(nextStarted(menu))
        tap(page.findViewById(R.id.btnDriverComment))
        val comments = launch<DriverCommentActivity>(nextStarted(page))
        val shown = texts(comments.window.decorView)
        assertTrue(shown.toString(), shown.contains("#202"))
        assertTrue(shown.toString(), shown.contains("Big dog, ring from the gate"))
        assertEquals("", comments.findViewById<TextView>(R.id.driverName).text.toString())
    }

    @Test
    fun closingTheSheetsOrLettingTheSliderGoEarlySendsNothing() {
        val (_, fragment) = ordersTab()
        waitUntil { shownOrders(fragment).isNotEmpty() }
        tap(row(fragment, "#101").findViewById(R.id.btnConfirm))
        val confirm = sheet<BottomConfirm>(fragment)
        // The thumb is released halfway, so the sheet stays open and nothing is sent.
        slide(confirm.requireView().findViewById(R.id.slidingButton), 0.5f)
        assertTrue(confirm.isAdded)
        tap(confirm.requireView().findViewById(R.id.btnCancel))
        assertFalse(confirm.isAdded)
        tap(row(fragment, "#101").findViewById(R.id.btnCancel))
        val notDelivered = sheet<BottomContactM>(fragment)
        tap(notDelivered.requireView().findViewById(R.id.btnCancel))
        assertFalse(notDelivered.isAdded)
        // After both sheets are closed, #101 keeps its ON_THE_WAY status and has no feedback, and
        // the list is unchanged.
        assertEquals(OrderStatus.ON_THE_WAY, status(101))
        synchronized(backend.store) { assertNull(backend.store.order(101)!!.feedback) }
        assertEquals(listOf("#101", "#204", "#201"), shownOrders(fragment))
    }
}
