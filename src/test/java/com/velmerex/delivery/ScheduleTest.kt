/*
 * Covers the client's recurring deliveries: the schedule tab and its info page, the editor for a
 * schedule's general data and days, the item editor for the schedule's next order, cancelling that
 * order, and starting a new schedule from the checkout. Each test logs in through startLoggedIn,
 * reaches its screen by taps, launches every following screen from the intent the previous one
 * started, and at the end reads the back end's store under its lock. Helpers set pickers directly,
 * find popups through ShadowDialog and search the view tree by type, because several screens hold
 * more than one view of the same kind. Most tests read and change the schedule with id 30 and its
 * order 102.
 */
package com.velmerex.delivery

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.backend.CartLine
import com.velmerex.backend.OrderStatus
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.client.CheckoutActivity
import com.velmerex.delivery.view.client.EditOrderScheduleActivity
import com.velmerex.delivery.view.client.MainMenuActivity
import com.velmerex.delivery.view.client.PagePreparingActivity
import com.velmerex.delivery.view.client.ProductItemsActivity
import com.velmerex.delivery.view.client.ScheduleGeneralPageActivity
import com.velmerex.delivery.view.client.ScheduleItemInfoActivity
import com.velmerex.delivery.view.client.editorder.EditOrderFragmentDialog
import com.velmerex.delivery.view.client.fragments.BottomSheetTimePicker
import com.velmerex.delivery.view.client.selectproduct.SelectProductFragmentDialog
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sh.tyy.wheelpicker.DatePickerView

/** Client jobs 15-19: schedules. */
class ScheduleTest : AppTest() {

    /** Taps a view as a user would (the app's click runs after a 50 ms scale animation). */
    private fun tap(view: View) {
        press(view)
        // 100 ms of looper time covers the press animation and the click posted after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Opens the schedule tab from the bar and returns the menu that holds it.
     */
    private fun scheduleTab(): MainMenuActivity {
        val menu = startLoggedIn() as MainMenuActivity
        tap(menu.findViewById(R.id.navigation_schedule))
        return menu
    }

    /** The schedule tab's list once it has settled: the tab loads its schedules twice (on create and on resume) and each
     *  answer puts in a new adapter, so a row from the first answer can be taken off the screen under the finger (its
     *  click, posted after the press animation, then never runs). Waits until the same adapter has stayed a while. */
    private fun list(activity: Activity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.scheduleItemList)
        var adapter: RecyclerView.Adapter<*>? = null
        // Counts the consecutive checks that saw the same adapter; a new adapter resets the count
        // to zero.
        var same = 0
        waitUntil {
            if (list.adapter === adapter) same++ else { adapter = list.adapter; same = 0 }
            // The elvis binds tighter than >, so a missing adapter counts as zero items; the wait
            // ends after ten stable checks with items and a laid-out child.
            same >= 10 && list.adapter?.itemCount ?: 0 > 0 && list.childCount > 0
        }
        return list
    }

    /** The seeded schedule's info page, opened from the schedule tab. */
    private fun openInfo(menu: MainMenuActivity): ScheduleItemInfoActivity {
        // Child 0 is the first row on screen.
        tap(list(menu).getChildAt(0))
        // Tapping the row starts the info page, which is launched from that intent.
        return launch(nextStarted(menu))
    }

    /** Sets a time in the time-picker sheet that [field] opened, as a user turns the picker. */
    private fun pickTime(activity: AppCompatActivity, field: View, hour: Int, minute: Int) {
        tap(field)
        // last() takes the newest sheet, because earlier ones may still be listed in the manager.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetTimePicker>().last()
        val picker = sheet.requireView().findViewById<TimePicker>(R.id.timePicker)
        // The picker's hour and minute are set directly rather than through its wheels.
        picker.hour = hour
        picker.minute = minute
        // Dismissing and then idling lets the page take the picked time before the caller reads
        // its fields.
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The views of [type] under [root], in layout order. */
    private fun <T : View> all(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root))
        root is ViewGroup -> (0 until root.childCount).flatMap { all(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * first() throws if no schedule has id 30, and callers hold the store's lock around it.
     */
    private fun schedule() = backend.store.schedules.first { it.id == 30 }

    @Test
    fun scheduleTabListsTheSchedulesAndOpensOne() {
        val menu = scheduleTab()
        val row = texts(list(menu).getChildAt(0))
        // The row shows the time slot, address, quantity and duration.
        assertTrue(row.containsAll(listOf("09:00 - 12:00", "Marszałkowska 10, 00-590 Warszawa", "2", "3 miesiące")))
        // The days appear as one string, abbreviated and joined by commas.
        assertTrue(row.any { it.contains("Pon.,czw.") })
        val info = texts(openInfo(menu).window.decorView)
        // 36.0 zł is the price of the two units.
        assertTrue(info.containsAll(listOf("Woda źródlana 18,9 L", "x 2", "36.0 zł", "Marszałkowska 10, 00-590 Warszawa", "09:00 - 12:00")))
        assertTrue(info.any { it.contains("Pon.,czw.") })
        // "Order water" opens the products of the first category.
        tap(menu.findViewById(R.id.buttonOrder))
        // The tab's order button started the product list.
        val products = launch<ProductItemsActivity>(nextStarted(menu))
        // The category title and its two products.
        waitUntil { texts(products.window.decorView).containsAll(listOf("Duże butle", "Woda źródlana 18,9 L", "Woda mineralna 18,9 L")) }
    }

    @Test
    fun editAScheduleSavesItAndTheInfoPageShowsIt() {
        // Sets Mon, Thu and Sun before editing, under the lock, so the screens load those days.
        synchronized(backend.store) { schedule().deliveryDays = listOf("Mon", "Thu", "Sun") }
        val menu = scheduleTab()
        val info = openInfo(menu)
        tap(info.findViewById(R.id.settingSchedule))
        // The settings icon opens the general page.
        val page = launch<ScheduleGeneralPageActivity>(nextStarted(info))
        // General info: quantity, office hours, duration.
        tap(page.findViewById(R.id.btnPlus))
        // The stored 2 becomes 3 after plus.
        assertEquals("3", page.findViewById<TextView>(R.id.amountItems).text.toString())
        // These two picks set the office hours, as the saved values below show.
        pickTime(page, page.findViewById(R.id.timeFrom), 7, 30)
        pickTime(page, page.findViewById(R.id.timeTo), 17, 0)
        assertEquals("07:30", page.findViewById<TextView>(R.id.timeFromText).text.toString())
        // Index 5 is saved as a duration of 6.
        page.findViewById<Spinner>(R.id.durationText).setSelection(5)
        // Schedule tab: period, every, days, start date, time slot.
        tap(page.findViewById(R.id.fragment_schedule_schedule_page))
        // Idling lets the schedule section inflate before its spinners are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // Index 1 of each spinner is saved as 2, for both period and every.
        page.findViewById<Spinner>(R.id.time_to_week).setSelection(1)
        page.findViewById<Spinner>(R.id.time_amount).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        // Child 0 of the day list toggles every day, and children 1 to 7 run Monday to Sunday, so
        // from Mon, Thu and Sun the three taps below leave Wed and Thu.
        val days = page.findViewById<RecyclerView>(R.id.dayList)
        tap(days.getChildAt(1)) // Monday off
        tap(days.getChildAt(3)) // Wednesday on
        tap(days.getChildAt(7)) // Sunday off
        tap(page.findViewById(R.id.dateTextView))
        // The sheet's views sit inside the page's decor view, so the search starts from there.
        val decor = page.window.decorView as ViewGroup
        // The sheet's wheels, over the screen's own.
        val wheel = all(decor, DatePickerView::class.java).last()
        // Idling lays out the sheet's wheel before it is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Ten days from today.
        val start = LocalDate.now().plusDays(10)
        // The month goes in zero-based, hence monthValue - 1.
        wheel.setDate(start.year, start.monthValue - 1, start.dayOfMonth)
        tap(decor.findViewById(sh.tyy.wheelpicker.R.id.ok_button))
        // The field shows the date as day.month.year, with a two-digit day and month.
        assertEquals(start.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), page.findViewById<TextView>(R.id.dateTextView).text.toString())
        // In this section the same ids reach the time-slot fields, as the saved slot of 10:00 to
        // 14:00 shows.
        pickTime(page, page.findViewById(R.id.timeFrom), 10, 0)
        pickTime(page, page.findViewById(R.id.timeTo), 14, 0)

        tap(page.findViewById(R.id.btnSaveChanges))
        // Saving finishes the page, and the store is read only after that.
        waitUntil { page.isFinishing }
        synchronized(backend.store) {
            val s = schedule()
            assertEquals(3, s.items[0].quantity)
            // Monday and Sunday are gone, Wednesday is added and Thursday kept, giving Wed, Thu in
            // week order.
            assertEquals(listOf("Wed", "Thu"), s.deliveryDays)
            assertEquals(2, s.period)
            assertEquals(2, s.every)
            assertEquals(6, s.duration)
            // startDate is kept in ISO form, the form that LocalDate.toString gives.
            assertEquals(start.toString(), s.startDate)
            // The times are checked with contains, so any date or seconds around them do not
            // matter.
            assertTrue(s.officeOpeningHoursStart!!.contains("07:30"))
            assertTrue(s.officeOpeningHoursEnd!!.contains("17:00"))
            assertTrue(s.timeSlotStart!!.contains("10:00"))
            assertTrue(s.timeSlotEnd!!.contains("14:00"))
            // The schedule's next delivery follows the new quantity.
            assertEquals(3, backend.store.order(102)!!.lines[0].quantity)
        }
        // Back on the schedule tab, the info page shows the new values.
        tap(menu.findViewById(R.id.navigation_orders))
        // Leaving the tab and coming back loads the schedule again before the info page opens.
        tap(menu.findViewById(R.id.navigation_schedule))
        val shown = texts(openInfo(menu).window.decorView)
        assertTrue(shown.contains("10:00 - 14:00"))
        assertTrue(shown.contains("x 3"))
        // The shown texts serve as the failure message; after "w" the days read Wed, Thu.
        assertTrue(shown.toString(), shown.any { it.endsWith("w Śr.,czw.") })
    }

    /** The item editor of the schedule's order, opened from its info page, once its items show. */
    private fun editOrder(info: ScheduleItemInfoActivity): EditOrderFragmentDialog {
        // The edit icon on the info page opens the item editor.
        tap(info.findViewById(R.id.iv_edit_order))
        val dialog = info.supportFragmentManager.fragments.filterIsInstance<EditOrderFragmentDialog>().single()
        // The rows come from a load, so the wait ends once the first one is laid out.
        waitUntil { dialog.binding.rwProductList.childCount > 0 }
        return dialog
    }

    /** Waits for a popup that shows [text], then taps its Ok. */
    private fun popupOk(text: String) {
        // The popup is found inside the wait, so it is held in a var that the lambda writes.
        var popup: Dialog? = null
        waitUntil {
            // Only a dialog that is showing and contains the message counts; an older or closed
            // dialog is passed over.
            popup = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && texts(it.window!!.decorView).any { t -> text in t } }
            popup != null
        }
        // Button texts are compared whole, and first() fails if the popup has no "Ok".
        tap(all(popup!!.window!!.decorView, Button::class.java).first { it.text.toString() == "Ok" })
    }

    @Test
    fun editTheItemsOfAScheduledOrder() {
        val info = openInfo(scheduleTab())
        val dialog = editOrder(info)
        // The editor's rows, one for each item of order 102.
        val rows = dialog.binding.rwProductList
        assertTrue(texts(rows).contains("Woda źródlana 18,9 L"))
        // Plus on the first row raises spring water from 2 to 3.
        tap(rows.getChildAt(0).findViewById(R.id.btn_plus))
        waitUntil { rows.getChildAt(0).findViewById<TextView>(R.id.tv_count).text.toString() == "3" }
        // Add more opens the product picker over the info page.
        tap(dialog.binding.btnAddMore)
        val picker = info.supportFragmentManager.fragments.filterIsInstance<SelectProductFragmentDialog>().single()
        val products = picker.binding.rwProductList
        // More than two products are needed for position 2 to exist.
        waitUntil { products.adapter!!.itemCount > 2 }
        // Position 2 may be off-screen, so it is scrolled in and the looper idled before its
        // holder is read.
        products.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val still = products.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(texts(still).contains("Woda niegazowana 0,5 L, 12 butelek"))
        // Plus in the picker adds that product to the order.
        tap(still.findViewById(R.id.btn_plus))
        // The editor now holds two rows.
        waitUntil { rows.childCount == 2 }
        // The total, with two decimals, for three of the first item and one of the added product.
        assertEquals("68.40 zł", dialog.binding.formPrice.total.text.toString())
        tap(dialog.binding.submitBtn)
        // The message is looked up through Lan, so the check holds in whichever language the app
        // uses.
        popupOk(Lan.getTranslation("Order updated successfully.", info))
        // Confirming the popup closes the info page.
        assertTrue(info.isFinishing)
        synchronized(backend.store) {
            // After saving, the order's lines are product 1 at 3 and product 3 at 1.
            assertEquals(mapOf(1 to 3, 3 to 1), backend.store.order(102)!!.lines.associate { it.productId to it.quantity })
        }
    }

    @Test
    fun aTurnOfThePhoneClosesTheEditorsSheetsWhichOpenAgain() {
        // A var, because rotate replaces the activity.
        var info = openInfo(scheduleTab())
        // the schedule page's time sheet
        tap(info.findViewById(R.id.settingSchedule))
        var page = launch<ScheduleGeneralPageActivity>(nextStarted(info))
        // Opens the time sheet so the rotation has a sheet to drop.
        tap(page.findViewById(R.id.timeFrom))
        page = rotate(page)
        // The recreated page has no time sheet.
        assertTrue(page.supportFragmentManager.fragments.none { it is BottomSheetTimePicker })
        // The recreated page still opens its sheet and takes a time.
        pickTime(page, page.findViewById(R.id.timeFrom), 7, 30)
        assertEquals("07:30", page.findViewById<TextView>(R.id.timeFromText).text.toString())
        // the order's item editor and its product picker
        tap(editOrder(info).binding.btnAddMore)
        // The info page is rotated while the editor and its picker are open.
        info = rotate(info)
        // Neither dialog survives the turn.
        assertTrue(info.supportFragmentManager.fragments.none { it is EditOrderFragmentDialog || it is SelectProductFragmentDialog })
        // The editor opens again on the new page, and its add-more button shows exactly one
        // picker.
        tap(editOrder(info).binding.btnAddMore)
        assertEquals(1, info.supportFragmentManager.fragments.count { it is SelectProductFragmentDialog })
    }

    @Test
    fun thePickerReportsAFailureAndStopsLoadingWhenTheBackEndIsGone() {
        val info = openInfo(scheduleTab())
        val dialog = editOrder(info)
        // The back end stops after the editor has loaded, so only the picker's product load meets
        // it stopped.
        backend.stop()
        tap(dialog.binding.btnAddMore)
        // The picker is shown even though its load will fail.
        val picker = info.supportFragmentManager.fragments.filterIsInstance<SelectProductFragmentDialog>().single()
        // the failure pops up over the picker, and the loader goes
        waitUntil { ShadowDialog.getLatestDialog().let { it != picker.dialog && it.isShowing } && picker.binding.loader.visibility == View.GONE }
    }

    @Test
    fun cancelAScheduledOrder() {
        val info = openInfo(scheduleTab())
        // Cancel on the editor, then confirmed in the popup.
        tap(editOrder(info).binding.cancelBtn)
        popupOk(Lan.getTranslation("Order Canceled", info))
        synchronized(backend.store) {
            // Order 102 itself is marked cancelled.
            assertEquals(OrderStatus.CANCELED, backend.store.order(102)!!.status)
            // The schedule books its next delivery.
            assertTrue(backend.store.orders.any { it.scheduleId == 30 && it.status == OrderStatus.NEW })
        }
    }

    /** The checkout of a cart holding one spring water, opened from the cart tab. */
    private fun checkout(): CheckoutActivity {
        synchronized(backend.store) {
            // Fills the client's cart with two of product 1 under the key "line-1" before the menu
            // starts.
            val c = backend.store.cartOf(backend.store.userByEmail("client@example.com")!!, 1)
            c.lines["line-1"] = CartLine("line-1", 1, 2, 1, emptyList(), emptyList(), emptyList(), null)
        }
        val menu = startLoggedIn() as MainMenuActivity
        tap(menu.findViewById(R.id.navigation_cart))
        val confirm = menu.findViewById<View>(R.id.confirmOrder)
        // The button takes its click when the cart arrives, with the total.
        waitUntil { confirm.isShown && menu.findViewById<TextView>(R.id.textPriceTotal).text.isNotEmpty() }
        tap(confirm)
        // The confirm button started the checkout, which is launched here.
        return launch(nextStarted(menu))
    }

    @Test
    fun startANewRecurringOrderFromTheCheckout() {
        val checkout = checkout()
        // Opens the schedule editor from the checkout.
        tap(checkout.findViewById(R.id.btnChangeSchedule))
        val edit = launch<EditOrderScheduleActivity>(nextStarted(checkout))
        val days = edit.findViewById<RecyclerView>(R.id.dayList)
        // Children 1 and 5 are Monday and Friday; child 0 is the toggle for all days.
        tap(days.getChildAt(1)) // Monday
        tap(days.getChildAt(5)) // Friday
        // Every 2 weeks from a Saturday: the first delivery is the Monday after it.
        edit.findViewById<Spinner>(R.id.time_amount).setSelection(1)
        // next() skips today, so start is a Saturday one to seven days ahead.
        val start = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
        tap(edit.findViewById(R.id.dateTextView))
        val decor = edit.window.decorView as ViewGroup
        // The newest date wheel in the tree is the sheet's.
        val wheel = all(decor, DatePickerView::class.java).last()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The month goes in zero-based, as on the general page.
        wheel.setDate(start.year, start.monthValue - 1, start.dayOfMonth)
        tap(decor.findViewById(sh.tyy.wheelpicker.R.id.ok_button))
        pickTime(edit, edit.findViewById(R.id.timeFrom), 9, 0)
        pickTime(edit, edit.findViewById(R.id.timeTo), 13, 0)
        // Continue starts a new checkout that carries the schedule.
        tap(edit.findViewById(R.id.btnContinue))
        val scheduled = launch<CheckoutActivity>(nextStarted(edit))
        // The checkout now shows the slot and the schedule's summary in English.
        assertTrue(texts(scheduled.window.decorView).containsAll(listOf("09:00-13:00", "Every week 2, on:Mon, Fri")))
        // Cash is chosen as payment before ordering.
        tap(scheduled.findViewById(R.id.radioCash))
        tap(scheduled.findViewById(R.id.btnOrderWater))
        // Other screens may be started on the way, so intents are drained until the one for the
        // preparing page.
        var next = nextStarted(scheduled)
        while (next.component?.className != PagePreparingActivity::class.java.name) next = nextStarted(scheduled)
        // With Monday and Friday chosen, the first delivery after a Saturday start is the Monday,
        // Saturday plus 2 days.
        val first = start.plusDays(2)
        val preparing = launch<PagePreparingActivity>(next)
        // The page formats that date with an English month name.
        waitUntil { preparing.findViewById<TextView>(R.id.textTime).text.toString() == first.format(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.ENGLISH)) }
        synchronized(backend.store) {
            // The only schedule other than 30 is the new one.
            val s = backend.store.schedules.single { it.id != 30 }
            assertEquals(listOf("Mon", "Fri"), s.deliveryDays)
            assertTrue(s.timeSlotStart!!.contains("09:00") && s.timeSlotEnd!!.contains("13:00"))
            val o = backend.store.order(s.orderId)!!
            // The new schedule's order has type 2.
            assertEquals(2, o.type)
            // routeDate, in ISO form, equals that Monday.
            assertEquals(first.toString(), o.routeDate)
            // The order takes the cart's line: two of product 1.
            assertEquals(listOf(1 to 2), o.lines.map { it.productId to it.quantity })
        }
    }

    @Test
    fun aNewRecurringOrderNeedsDaysAndATimeSlot() {
        val checkout = checkout()
        tap(checkout.findViewById(R.id.btnChangeSchedule))
        val edit = launch<EditOrderScheduleActivity>(nextStarted(checkout))
        // Child 0 toggles all days, so two taps leave none chosen.
        repeat(2) { tap(edit.findViewById<RecyclerView>(R.id.dayList).getChildAt(0)) } // every day on, then off
        tap(edit.findViewById(R.id.btnContinue))
        // With no day chosen, continue raises the days popup.
        popupOk(Lan.getTranslation("select-one-or-more-delivery-days", edit))
        // Child 2, Tuesday, is chosen.
        tap(edit.findViewById<RecyclerView>(R.id.dayList).getChildAt(2))
        tap(edit.findViewById(R.id.btnContinue))
        // A day without a time slot raises the slot popup.
        popupOk(Lan.getTranslation("select-time-slot", edit))
        // Drains every intent the editor started and finds none that opens a checkout.
        assertTrue(generateSequence { shadowOf(edit).nextStartedActivity }.none { it.component?.className == CheckoutActivity::class.java.name })
        assertFalse(edit.isFinishing)
        // The store still holds a single schedule, so none was created.
        synchronized(backend.store) { assertEquals(1, backend.store.schedules.size) }
    }

    @Test
    fun quantitiesStayAtLeastOne() {
        val info = openInfo(scheduleTab())
        val dialog = editOrder(info)
        val rows = dialog.binding.rwProductList
        fun count() = rows.getChildAt(0).findViewById<TextView>(R.id.tv_count).text.toString()
        // The first row of order 102 starts at 2, so one minus gives 1.
        tap(rows.getChildAt(0).findViewById(R.id.btn_minus))
        waitUntil { count() == "1" }
        // Minus at 1 has no effect.
        tap(rows.getChildAt(0).findViewById(R.id.btn_minus))
        // Half a second lets any late update show before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("1", count())
        // The editor is closed before the general page is opened.
        dialog.dismiss()
        tap(info.findViewById(R.id.settingSchedule))
        val page = launch<ScheduleGeneralPageActivity>(nextStarted(info))
        // From 2, two minuses reach 1 and then stay there.
        repeat(2) { tap(page.findViewById(R.id.btnMinus)) }
        assertEquals("1", page.findViewById<TextView>(R.id.amountItems).text.toString())
    }
}
