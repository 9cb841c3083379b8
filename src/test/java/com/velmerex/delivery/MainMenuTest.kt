/*
 * Drives the client's main menu and its product screens end to end under Robolectric, against the
 * back end that AppTest exposes as backend. Each test starts the menu, waits until bound views
 * show the values held in the store, then acts through taps and checks both the screen and the
 * store, which is read under its own lock. Every tap is followed by a run of the main looper, so
 * posted clicks and answers land before the next step. Helpers find the current tab through the
 * navigation host and read list rows by adapter position, which works only once that row has been
 * laid out.
 */
package com.velmerex.delivery

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velmerex.backend.Address
import com.velmerex.backend.CartLine
import com.velmerex.backend.ShopApi
import com.velmerex.backend.Store
import com.velmerex.delivery.view.client.CheckoutActivity
import com.velmerex.delivery.view.client.MainMenuActivity
import com.velmerex.delivery.view.client.ProductItemsActivity
import com.velmerex.delivery.view.client.dialog.BottomNotLogin
import com.velmerex.delivery.view.client.fragments.BottomSheetOrderDescription
import com.velmerex.delivery.view.client.fragments.CartFragment
import com.velmerex.delivery.view.client.fragments.ExploreFragment
import com.velmerex.delivery.view.client.fragments.OrdersFragment
import com.velmerex.delivery.view.client.viewmodel.RestaurantViewModel
import com.velmerex.delivery.view.list.client.RecyclerViewBottomSheetOrders
import io.getstream.avatarview.AvatarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MainMenuTest : AppTest() {
    /**
     * Advances the main looper's clock by ms milliseconds and runs every task due within that
     * time, including delayed posts.
     */
    private fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The 200 ms default leaves room for a click that the app posts after the press rather than
     * running at once.
     */
    private fun tap(v: View) { press(v); idle() }
    /**
     * The container holds the navigation host, and the tab on screen is the primary navigation
     * fragment of its child manager; the result is null before any tab is attached.
     */
    private fun tab(menu: MainMenuActivity): Fragment? =
        menu.supportFragmentManager.findFragmentById(R.id.fragmentContainerMenu)?.childFragmentManager?.primaryNavigationFragment
    /**
     * Reads AvatarView's private initials field by reflection; the tests treat "A" there as the
     * sign that the profile answer has been bound.
     */
    private fun initials(v: AvatarView) = AvatarView::class.java.getDeclaredField("initials").apply { isAccessible = true }.get(v)
    /**
     * Returns zero while no adapter is set, so a wait on a row count keeps polling instead of
     * throwing.
     */
    private fun rows(list: RecyclerView): Int = list.adapter?.itemCount ?: 0
    /**
     * Throws when position i has no laid-out holder, so callers first wait for the row or scroll
     * to it.
     */
    private fun row(list: RecyclerView, i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * The cast fits only lists bound with the orders-row adapter, as the category and cart lists
     * here are.
     */
    private fun product(list: RecyclerView, i: Int) =
        (list.findViewHolderForAdapterPosition(i) as RecyclerViewBottomSheetOrders.RecyclerViewHolderOrders).binding
    /**
     * The test client's account; the !! fails the test at once if no user has that email.
     */
    private fun client() = backend.store.userByEmail("client@example.com")!!
    /**
     * Maps product id to quantity over the client's cart; two lines of one product would collapse
     * to the last line's quantity, so the expected maps assume one line per product.
     */
    private fun cart() = synchronized(backend.store) { backend.store.cartOf(client(), 1).lines.values.associate { it.productId to it.quantity } }

    @Test
    fun exploreShowsProfileNextOrderBannersCategoriesAndTheBarSwitchesTabs() {
        val menu = startLoggedIn() as MainMenuActivity
        // tab() returns the primary fragment, so this cast holds only while Explore is the first
        // tab shown after login.
        val b = (tab(menu) as ExploreFragment).binding
        // The slider keeps its pages in an inner ViewPager2 that is found by the library's own id;
        // its adapter count is the number of banners.
        val banners = b.imageView2.findViewById<ViewPager2>(com.gallarex.autoimageslider.R.id.view_pager)
        // The four parts arrive separately, so a single wait covers them all: initials, three
        // categories, the next-order form and two banners.
        waitUntil { initials(b.avatarView) == "A" && rows(b.productsList) == 3 && b.orderNext.mainForm.isShown && banners.adapter?.itemCount == 2 }
        val shown = texts(menu.window.decorView)
        // Strings are compared whole, so any change in how the address or product name is
        // formatted fails here.
        assertTrue(shown.containsAll(listOf("Marszałkowska 10, 00-590 Warszawa", "Woda mineralna 18,9 L", "Duże butle")))
        assertTrue(shown.any { Regex("\\d\\d [A-Z][a-z]{2}, \\d{4} \\d\\d:\\d\\d").matches(it) })  // the next order's date, formatted
        // The loop ends on Explore, so the observer check below runs against a newly created
        // Explore view.
        for ((item, screen) in listOf(R.id.navigation_orders to OrdersFragment::class.java,
                R.id.navigation_cart to CartFragment::class.java, R.id.navigation_explore to ExploreFragment::class.java)) {
            tap(menu.navView.findViewById(item))
            // The !! fails if the host has no primary fragment after the tap.
            assertEquals(screen, tab(menu)!!.javaClass)
        }
        // Explore's streams are watched by its current view alone: none left by an earlier view
        val now = tab(menu) as ExploreFragment
        // A by lazy property keeps its Lazy in a field named with the $delegate suffix; reading
        // value gives the fragment's own view model and creates it if it was never touched.
        val streams = (ExploreFragment::class.java.getDeclaredField("viewModelRestaurant\$delegate")
            .apply { isAccessible = true }.get(now) as Lazy<*>).value as RestaurantViewModel
        // Removes only the observers tied to the current view's lifecycle; any observer still left
        // belongs to some other owner, so hasObservers would then be true.
        streams.profile.removeObservers(now.viewLifecycleOwner)
        assertFalse(streams.profile.hasObservers())
    }

    @Test
    fun choosingAnAddressInExploresSpinnerMakesItActive() {
        // Adds a second address for the client, with a fresh id, under the store's lock before the
        // menu loads.
        val second = synchronized(backend.store) {
            Address(backend.store.newId(), client().id).apply { string = "Nowy Świat 5, 00-400 Warszawa"; latitude = 52.23; longitude = 21.02 }
                .also { backend.store.addresses.add(it) }
        }
        val menu = startLoggedIn() as MainMenuActivity
        val b = (tab(menu) as ExploreFragment).binding
        val spinner = b.spinnerAdrress2
        // the address list comes twice (on opening, then after the profile); each resets the spinner
        waitUntil { initials(b.avatarView) == "A" && spinner.text.toString() == "Marszałkowska 10, 00-590 Warszawa" }
        // The label holds the first 17 characters of the address, "Marszałkowska 10," here,
        // followed by "...".
        assertEquals("Marszałkowska 10,...", b.textAddress.text.toString())
        // The popup may not be open or laid out on the first pass, so each pass opens it only when
        // it is closed, and the wait ends once row 1 exists.
        waitUntil { if (!spinner.isShowing) press(spinner); spinner.getSpinnerRecyclerView().findViewHolderForAdapterPosition(1) != null }
        // Row 1 is the second address in the popup's list.
        tap(row(spinner.getSpinnerRecyclerView(), 1))
        // Choosing an address starts a new menu activity, which is launched here so its spinner
        // can be read.
        val again = launch<MainMenuActivity>(nextStarted(menu))
        // The flags are polled because they may change after the tap: the new address must become
        // 1 and the old one, id 10, must become 0, both at once.
        waitUntil { synchronized(backend.store) { listOf(second.active, backend.store.addresses.first { it.id == 10 }.active) == listOf(1, 0) } }
        val spinner2 = (tab(again) as ExploreFragment).binding.spinnerAdrress2
        // The new screen's spinner starts from the address that is now active.
        waitUntil { spinner2.text.toString() == "Nowy Świat 5, 00-400 Warszawa" }
    }

    /** From the logged-in client's Explore, the first category's products. */
    private fun openFirstCategory(): Pair<ProductItemsActivity, RecyclerView> {
        val menu = startLoggedIn() as MainMenuActivity
        val explore = tab(menu) as ExploreFragment
        // A non-null products field means Explore's answer has arrived, and the three rows are the
        // categories.
        waitUntil { explore.products != null && rows(explore.binding.productsList) == 3 }
        // Row 0 is the first category, and tapping it starts the product list.
        tap(row(explore.binding.productsList, 0))
        val items = launch<ProductItemsActivity>(nextStarted(menu))
        val list = items.findViewById<RecyclerView>(R.id.ordersList)
        // Waiting for holder 1 as well as the count lets product() find holders for both rows.
        waitUntil { rows(list) == 2 && list.findViewHolderForAdapterPosition(1) != null }
        return items to list
    }

    @Test
    fun openACategoryAddTwoProductsAndChangeAQuantity() {
        val (items, list) = openFirstCategory()
        // Rows follow the adapter's order: spring water first, mineral second.
        assertEquals(listOf("Woda źródlana 18,9 L", "Woda mineralna 18,9 L"), (0..1).map { product(list, it).nameView.text.toString() })
        // the first product through its description sheet, two of it
        tap(product(list, 0).itemView)
        // single() fails if the tap opened no sheet or more than one.
        val sheet = items.supportFragmentManager.fragments.filterIsInstance<BottomSheetOrderDescription>().single()
        // The sheet starts at one, so plus makes two.
        tap(sheet.requireView().findViewById(R.id.btnPlus))
        // addItem sends the sheet's count to the cart.
        tap(sheet.requireView().findViewById(R.id.addItem))
        // the screen too: the cart's button has come up and the row shows its count
        waitUntil { cart() == mapOf(1 to 2) && items.findViewById<View>(R.id.button).isShown && product(list, 0).amountItems.text.toString() == "2" }
        // the second with its basket button, then one more of it
        tap(product(list, 1).btnBucket)
        // The basket button adds one unit of the second product as a line of its own.
        waitUntil { cart() == mapOf(1 to 2, 2 to 1) && product(list, 1).amountItems.text.toString() == "1" }
        tap(product(list, 1).btnPlus)
        waitUntil { cart() == mapOf(1 to 2, 2 to 2) }
        waitUntil { items.findViewById<View>(R.id.button).isShown && (0..1).map { product(list, it).amountItems.text.toString() } == listOf("2", "2") }
        // ShopApi computes the totals over the live cart, which holds two units of each product,
        // under the store's lock; the triple is compared as a whole.
        synchronized(backend.store) {
            assertEquals(Triple(78.0, 5.0, 0.0), ShopApi(backend.store).cartTotals(backend.store.cartOf(client(), 1)))
        }
    }

    @Test
    fun quantitiesStayWithinTheirLimits() {
        val (items, list) = openFirstCategory()
        tap(product(list, 0).itemView)
        val sheet = items.supportFragmentManager.fragments.filterIsInstance<BottomSheetOrderDescription>().single().requireView()
        val amount = sheet.findViewById<TextView>(R.id.amountCount)
        // Minus at one does nothing, so the count stays at 1.
        tap(sheet.findViewById(R.id.btnMinus))
        assertEquals("1", amount.text.toString())
        // Twelve presses from 1 would reach 13, but the count stops at 10.
        repeat(12) { tap(sheet.findViewById(R.id.btnPlus)) }
        assertEquals("10", amount.text.toString())
        // The label gives the price of the ten units: 180.0 zł, or 18.0 each.
        assertEquals("Dodaj produkt 180.0 zł", sheet.findViewById<TextView>(R.id.addItem).text.toString())
        tap(sheet.findViewById(R.id.addItem))
        // The row's counter takes the ten that the sheet added.
        waitUntil { cart() == mapOf(1 to 10) && product(list, 0).amountItems.text.toString() == "10" }
        tap(product(list, 0).btnPlus)
        // A whole second of looper time lets any late cart update land before the checks below.
        idle(1000)
        // Plus at ten is refused, so the cart stays at ten.
        assertEquals(mapOf(1 to 10), cart())
        assertEquals("10", product(list, 0).amountItems.text.toString())
        // down to none: the line leaves the cart and the row offers the add button again
        tap(product(list, 1).btnBucket)
        // The basket adds the second product with a quantity of 1.
        waitUntil { cart() == mapOf(1 to 10, 2 to 1) && product(list, 1).amountItems.text.toString() == "1" }
        // Minus from 1 takes the line out of the cart rather than leaving it at zero.
        tap(product(list, 1).btnMinus)
        waitUntil { cart() == mapOf(1 to 10) && product(list, 1).layBtns.isShown }
        // a turn of the phone closes an open product sheet, and the new screen opens it again
        tap(product(list, 1).itemView)
        // rotate returns the recreated activity; the sheet opened by the tap above does not come
        // back with it.
        val turned = rotate(items)
        assertTrue(turned.supportFragmentManager.fragments.none { it is BottomSheetOrderDescription })
        val list2 = turned.findViewById<RecyclerView>(R.id.ordersList)
        // The recreated list needs its holders laid out before product() can read them.
        waitUntil { list2.findViewHolderForAdapterPosition(1) != null }
        tap(product(list2, 1).itemView)
        // Exactly one sheet is open, so the reopened one does not stack on a restored one.
        assertEquals(1, turned.supportFragmentManager.fragments.count { it is BottomSheetOrderDescription })
    }

    @Test
    fun cartTabShowsTheCartAndItsTotalAndConfirmOpensCheckout() {
        synchronized(backend.store) {
            // The cart is filled under the lock before the menu starts, so the cart tab's first
            // load already holds both lines.
            val c = backend.store.cartOf(client(), 1)
            // Each line gets a fresh uuid as both its key and its id, with two of product 1 and
            // one of product 3.
            for ((pid, q) in listOf(1 to 2, 3 to 1)) Store.uuid().let { c.lines[it] = CartLine(it, pid, q, 1, emptyList(), emptyList(), emptyList(), null) }
        }
        val menu = startLoggedIn() as MainMenuActivity
        val explore = tab(menu) as ExploreFragment
        waitUntil { explore.products != null }
        tap(menu.navView.findViewById(R.id.navigation_cart))
        val cartTab = tab(menu) as CartFragment
        val b = cartTab.binding
        // Both the button and the two rows must show before the total is read.
        waitUntil { b.confirmOrder.isShown && rows(b.cartList) == 2 }
        // This is the total label for two of product 1 and one of product 3.
        assertEquals("55.4 zł", b.textPriceTotal.text.toString())
        // The screen may show only some rows, so each row is scrolled into view and the looper
        // idled before its holder is read.
        val lines = (0..1).map { i ->
            b.cartList.scrollToPosition(i); idle()
            (b.cartList.findViewHolderForAdapterPosition(i) as RecyclerViewBottomSheetOrders.RecyclerViewHolderOrders).binding
                .let { it.nameView.text.toString() to it.amountItems.text.toString() }
        }
        assertEquals(listOf("Woda źródlana 18,9 L" to "2", "Woda niegazowana 0,5 L, 12 butelek" to "1"), lines)
        tap(b.confirmOrder)
        // This is the intent that the confirm button started; it is inspected here, not launched.
        val checkout = nextStarted(menu)
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        // The default is 0, so reading 1 proves that the extra was set.
        assertEquals(1, checkout.getIntExtra("type", 0))
        // The cart travels as a JSON string whose price matches the total shown on screen.
        assertTrue(checkout.getStringExtra("cart")!!.contains("\"price\":55.4"))
    }

    @Test
    fun aGuestBrowsesButOtherTabsAndAddToCartLeadToTheWelcomeScreen() {
        // MainActivity forwards to StartActivity, which is launched from the intent it started.
        val welcome = launch<StartActivity>(nextStarted(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
        // Skipping sign-in opens the menu as a guest.
        tap(welcome.findViewById(R.id.btnSkipNow))
        val menu = launch<MainMenuActivity>(nextStarted(welcome))
        val explore = tab(menu) as ExploreFragment
        waitUntil { explore.products != null && rows(explore.binding.productsList) == 3 }
        // Explore shows the sign-up banner to a guest.
        assertTrue(texts(menu.window.decorView).contains("Zarejestruj się, aby zamówić dostawę wody"))
        // Orders, schedule, cart and settings are all closed to a guest.
        for (item in listOf(R.id.navigation_orders, R.id.navigation_schedule, R.id.navigation_cart, R.id.settingsFragment)) {
            tap(menu.navView.findViewById(item))
            // The tap is refused: Explore stays the tab shown and the bar's selection does not
            // move.
            assertTrue(tab(menu) is ExploreFragment)
            assertEquals(R.id.navigation_explore, menu.navView.selectedItemId)
            // Cancelling dismisses the prompt, so on the next pass single() finds only that pass's
            // prompt.
            tap(menu.supportFragmentManager.fragments.filterIsInstance<BottomNotLogin>().single().requireView().findViewById(R.id.btnCancel))
        }
        tap(row(explore.binding.productsList, 0))
        val items = launch<ProductItemsActivity>(nextStarted(menu))
        val list = items.findViewById<RecyclerView>(R.id.ordersList)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // For a guest, tapping a product shows the sign-in prompt instead of the description
        // sheet.
        tap(product(list, 0).itemView)
        val sheet = items.supportFragmentManager.fragments.filterIsInstance<BottomNotLogin>().single()
        tap(sheet.requireView().findViewById(R.id.btnConfirm))
        // Confirm leads back to the welcome screen.
        assertEquals(StartActivity::class.java.name, nextStarted(items).component!!.className)
        // Nothing reached a cart: every cart in the store has no lines.
        synchronized(backend.store) { assertTrue(backend.store.carts.all { it.lines.isEmpty() }) }
    }
}
