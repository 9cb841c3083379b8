/*
 * Drives the client's ordering flow against BackendServer. Each test seeds or edits the store,
 * starts the main menu with a fresh token, and walks the cart, checkout, payment and orders
 * screens by tapping views. It then checks what the screens show and what the store recorded. Each
 * read or write of backend.store is done while holding the store's monitor, as
 * AppTest.startLoggedIn also does. Screens are built by hand from the intents the previous screen
 * fired, so a test decides which screens exist and what lifecycle state they are in.
 */
package com.velmerex.delivery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.saran2020.dragrating.DragRatingView
import com.velmerex.backend.CartLine
import com.velmerex.backend.PayMethod
import com.velmerex.backend.Store
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.CheckoutActivity
import com.velmerex.delivery.view.client.MainMenuActivity
import com.velmerex.delivery.view.client.MapsAddressActivity
import com.velmerex.delivery.view.client.PagePreparingActivity
import com.velmerex.delivery.view.client.PayU3dsActivity
import com.velmerex.delivery.view.client.fragments.CartFragment
import com.velmerex.delivery.view.client.fragments.ExploreFragment
import com.velmerex.delivery.view.client.fragments.OrdersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.Duration

class CheckoutTest : AppTest() {
    /**
     * Advances the main looper's clock by ms, 200 by default, and runs whatever falls due, such as
     * posted UI work and short animations after a tap.
     */
    private fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * press asserts the view is shown, inside the window and finger-sized before clicking; the
     * idle afterwards lets the click's follow-up work run before the next step.
     */
    private fun tap(v: View) { press(v); idle() }
    /**
     * The container holds a navigation host; its child manager's primary navigation fragment is
     * the tab now shown, or null while none is attached.
     */
    private fun tab(menu: MainMenuActivity): Fragment? =
        menu.supportFragmentManager.findFragmentById(R.id.fragmentContainerMenu)?.childFragmentManager?.primaryNavigationFragment
    private fun client() = backend.store.userByEmail("client@example.com")!!
    /**
     * A snapshot of the cart as product id to quantity. Two lines for the same product would
     * collapse into one entry keeping the later quantity, so the carts compared here always have
     * distinct products.
     */
    private fun cart() = synchronized(backend.store) { backend.store.cartOf(client(), 1).lines.values.associate { it.productId to it.quantity } }

    /** Puts two of product 1 and one of product 3 in the seeded client's cart. */
    private fun fillCart() = synchronized(backend.store) {
        val c = backend.store.cartOf(client(), 1)
        // Each line gets a fresh Store.uuid() as both map key and line id, so another call adds
        // lines rather than replacing them. After one call, cart() gives {1=2, 3=1}.
        for ((pid, q) in listOf(1 to 2, 3 to 1)) Store.uuid().let { c.lines[it] = CartLine(it, pid, q, 1, emptyList(), emptyList(), emptyList(), null) }
    }

    /** The client's main menu, kept by its controller so that it can be paused and resumed as screens come and go. */
    private fun menu(): ActivityController<MainMenuActivity> {
        // A new token is saved with status_user 0, the client role, so the splash routes straight
        // to the client menu.
        val token = synchronized(backend.store) { backend.store.issueToken(client()) }
        MySharedPreferences.saveString(app, "token", token)
        MySharedPreferences.saveInt(app, "status_user", 0)
        // The splash's intent to the menu is caught and used to build the menu here, so this
        // function returns its controller instead of launch() keeping it.
        val next = nextStarted(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // setup() runs creation through resume, so the returned controller holds a resumed,
        // visible menu.
        return Robolectric.buildActivity(MainMenuActivity::class.java, next).setup()
    }

    /** From the main menu's cart tab, "confirm order" opens checkout. */
    private fun openCheckout(menu: MainMenuActivity = menu().get()): CheckoutActivity {
        val explore = tab(menu) as ExploreFragment
        // Waits until Explore has loaded its products and the "address" preference is non-empty,
        // so the cart tab opens on a loaded menu.
        waitUntil { explore.products != null && MySharedPreferences.getString(app, "address", "")!!.isNotEmpty() }
        tap(menu.navView.findViewById(R.id.navigation_cart))
        // The tab is looked up again after the tap, because navigation has swapped in a
        // CartFragment in place of the Explore one read above.
        val confirm = (tab(menu) as CartFragment).binding.confirmOrder
        waitUntil { confirm.isShown }
        tap(confirm)
        // nextScreen rather than nextStarted, since the menu may have fired an intent with no
        // component first.
        return launch(nextScreen(menu))
    }

    /** The next screen started (the menu's notification-permission request is no screen). */
    private fun nextScreen(from: Activity): Intent {
        var next: Intent? = null
        // generateSequence keeps pulling started intents until one names a component or the queue
        // is empty. Intents without a component are consumed and dropped on the way, and the wait
        // repeats until a named one arrives.
        waitUntil { next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }; next != null }
        return next!!
    }

    private fun clickDialogButton(text: String) {
        // A depth-first search for a TextView whose text equals text exactly; the first match in
        // child order wins, and null means there is none.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test when the latest dialog has no such text.
        tap(find(ShadowDialog.getLatestDialog().window!!.decorView)!!)
    }

    /**
     * Empty when no dialog was ever shown or the latest one is dismissed, so it can be polled with
     * waitUntil.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()

    @Test
    fun checkOutPayingCashShowsTheNewOrderBeingPrepared() {
        fillCart()
        val checkout = openCheckout()
        assertEquals("55.4 zł", checkout.findViewById<View>(R.id.formPrice).findViewById<TextView>(R.id.total).text.toString())
        // Cash is picked explicitly; the card test shows that card is the preselected method.
        tap(checkout.findViewById(R.id.radioCash))
        tap(checkout.findViewById(R.id.btnOrderWater))
        // A cash order goes straight to the preparing screen with no payment page between.
        val preparing = launch<PagePreparingActivity>(nextScreen(checkout))
        // The last order of the client is the new one, placed after the seeded orders 100, 101 and
        // 102.
        val order = synchronized(backend.store) { backend.store.ordersOf(client()).last() }
        synchronized(backend.store) {
            assertEquals(PayMethod.CASH, order.paymentMethod)
            assertEquals(2, order.source) // the client's
            // Lines are expected in fillCart's order: product 1 twice, then product 3 once.
            assertEquals(listOf(1 to 2, 3 to 1), order.lines.map { it.productId to it.quantity })
            assertEquals(55.4, order.total(), 0.001)
        }
        // A placed order leaves the client's cart on the back end empty.
        assertEquals(emptyMap<Int, Int>(), cart())
        val list = preparing.findViewById<RecyclerView>(R.id.listOrders)
        // The screen fills asynchronously. It is ready when the header shows "#" plus the new
        // order id and the list has one row per cart line, two here.
        waitUntil { preparing.findViewById<TextView>(R.id.orderNumber).text.toString() == "#${order.id}" && (list.adapter?.itemCount ?: 0) == 2 }
        // Rows read "quantity x product name", matching fillCart's quantities 2 and 1.
        assertTrue(texts(preparing.window.decorView).containsAll(listOf("2 x Woda źródlana 18,9 L", "1 x Woda niegazowana 0,5 L, 12 butelek", "55.4 zł")))
    }

    @Test
    fun checkOutByCardOpensThePaymentPageAndTheOrderStaysUnpaid() {
        fillCart()
        val checkout = openCheckout()
        // Card is already checked, so no radio tap is needed.
        assertTrue(checkout.findViewById<RadioButton>(R.id.radioCard).isChecked)
        tap(checkout.findViewById(R.id.btnOrderWater))
        // The intent is kept so that it can later be given to receiveResult as the request that
        // produced the payment screen's result.
        val toPayment = nextScreen(checkout)
        val (order, link) = synchronized(backend.store) {
            // The order already exists with the card method and a payment link before the payment
            // screen is shown.
            backend.store.ordersOf(client()).last().also { assertEquals(PayMethod.CARD, it.paymentMethod) }.let { it to it.payuLink }
        }
        val payment = launch<PayU3dsActivity>(toPayment)
        // The WebView must have loaded exactly the order's payuLink.
        val page = shadowOf(payment.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertEquals(link, page)
        // the page the app shows answers unpaid, so it never reaches the shop's continue address
        assertTrue(URL(page).readText().contains("UNPAID"))
        payment.onBackPressedDispatcher.onBackPressed()
        // Backing out sets the payment screen's result code; receiveResult delivers it to checkout
        // with no data, as the host would when that screen closes.
        shadowOf(checkout).receiveResult(toPayment, shadowOf(payment).resultCode, null)
        idle(1000)
        // After a second of looper time no named screen has started, and the order's isPaid is
        // still 0.
        assertEquals(null, generateSequence { shadowOf(checkout).nextStartedActivity }.firstOrNull { it.component != null })
        synchronized(backend.store) { assertEquals(0, order.isPaid) }
    }

    @Test
    fun aDeliveredOrderOpenedFromTheListIsRatedAndOrderedAgain() {
        // Kept as a controller so the menu can be paused and stopped while the order page covers
        // it, then restarted and resumed.
        val control = menu()
        val menu = control.get()
        tap(menu.navView.findViewById(R.id.navigation_orders))
        val list = (tab(menu) as OrdersFragment).binding.ordersList
        // Three seeded orders. Rows run newest first, so position 2 is order 100, as the next
        // test's row list also shows.
        waitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // A row off screen has no bound holder, so scrolling and idling come before
        // findViewHolderForAdapterPosition.
        list.scrollToPosition(2); idle()
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("#100", row.findViewById<TextView>(R.id.ordersId).text.toString())
        tap(row)
        val toPage = nextScreen(menu)
        // Mimics the host: the covered menu is paused and stopped before the order page starts.
        control.pause().stop()
        val page = launch<PagePreparingActivity>(toPage)
        val rating = page.findViewById<DragRatingView>(R.id.slide_rating)
        // The touch position only means something once the rating bar has a measured width;
        // button2 being shown marks the page as ready for rating.
        waitUntil { page.findViewById<View>(R.id.button2).isShown && rating.width > 0 }
        // four stars of five: a touch at 75% of the bar's width
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            rating.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, rating.width * 0.75f, rating.height / 2f, 0))
        }
        tap(page.findViewById(R.id.button2))
        waitUntil { !page.findViewById<View>(R.id.button2).isShown }
        assertEquals(4f, rating.rating, 0f)
        // One rating is stored: order 100, driver id 1, four stars.
        synchronized(backend.store) { assertEquals(listOf(Triple(100, 1, 4)), backend.store.ratings.map { Triple(it.orderId, it.driverId, it.rating) }) }
        tap(page.findViewById(R.id.btnOrderAgain))
        waitUntil { page.isFinishing }
        // Ordering again finishes the page and refills the cart with order 100's line, product 1
        // twice.
        assertEquals(mapOf(1 to 2), cart())
        control.restart().resume()
        idle()
        // Once the menu is back in front, it shows the cart tab.
        assertTrue(tab(menu) is CartFragment)
    }

    @Test
    fun theOrdersListShowsUpcomingAndPastOrdersAndConfirmsAnUpcomingOne() {
        val menu = menu().get()
        tap(menu.navView.findViewById(R.id.navigation_orders))
        val list = (tab(menu) as OrdersFragment).binding.ordersList
        waitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // Rows are read one at a time, each scrolled into view first, because a row off screen has
        // no holder.
        val shown = (0..2).map { i ->
            list.scrollToPosition(i); idle()
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            row.findViewById<TextView>(R.id.ordersId).text.toString() to row.findViewById<TextView>(R.id.statusText).text.toString()
        }
        // Order 102 shows the confirm prompt, 101 an in-transit status and 100 a delivered one,
        // newest first.
        assertEquals(listOf("#102" to "Potwierdź zamówienie", "#101" to "W drodze", "#100" to "Dostarczone"), shown)
        list.scrollToPosition(0); idle()
        // The upcoming order's date cell shows a delivery time window.
        assertEquals("09:00 - 12:00", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.ordersDate).text.toString())
        // a row bound again to another order, as a recycled row is: its image shows and its badge confirms nothing
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // createViewHolder and two bindViewHolder calls reproduce recycling. The holder is bound
        // first to order 102, whose badge confirms, and then to order 100.
        val reused = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0); adapter.bindViewHolder(it, 2) }.itemView
        assertEquals(View.VISIBLE, reused.findViewById<View>(R.id.statusImg).visibility)
        // After rebinding to the delivered order, the badge keeps no click listener from the
        // earlier binding.
        assertFalse(reused.findViewById<View>(R.id.statusBtn).hasOnClickListeners())
        list.scrollToPosition(0); idle()
        // The badge of row 0 opens a dialog whose "Potwierdź" button sends the confirmation.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.statusBtn))
        clickDialogButton("Potwierdź")
        // The store marks order 102 with confirmedByCustomer 1, and then the row's status text
        // changes.
        waitUntil { synchronized(backend.store) { backend.store.order(102)!!.confirmedByCustomer == 1 } }
        waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.statusText)?.text.toString() == "Zamówienie potwierdzone" }
    }

    @Test
    fun withoutAnAddressTheMapOpensAndCheckoutIsRefused() {
        // Removes every address of the client while holding the store lock.
        synchronized(backend.store) { backend.store.addresses.removeIf { it.userId == client().id } }
        fillCart()
        val menu = menu().get()
        // Explore sends a client without an address to the map to add one; here the client goes back
        val map = nextScreen(menu)
        assertEquals(MapsAddressActivity::class.java.name, map.component!!.className)
        // The same menu is reused, because a new menu() would start again from the splash.
        val checkout = openCheckout(menu)
        tap(checkout.findViewById(R.id.radioCash))
        tap(checkout.findViewById(R.id.btnOrderWater))
        // The back end refuses the order, and the app shows the refusal in a dialog titled
        // "Uwaga".
        waitUntil { dialogTexts().containsAll(listOf("Uwaga", "Pole address id jest wymagane.")) }
        // a refused checkout opens no payment page
        assertEquals(null, generateSequence { shadowOf(checkout).nextStartedActivity }.firstOrNull { it.component != null })
        // Only the seeded orders exist, and the cart below is unchanged.
        synchronized(backend.store) { assertEquals(listOf(100, 101, 102), backend.store.ordersOf(client()).map { it.id }) }
        assertEquals(mapOf(1 to 2, 3 to 1), cart())
    }
}
