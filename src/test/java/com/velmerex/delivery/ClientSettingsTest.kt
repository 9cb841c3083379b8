/*
 * Exercises the logged-in client's settings tab and each screen it opens, with Robolectric and the
 * test back end from AppTest. Most tests open the tab with settingsTab, reach a screen with open
 * (tap, read the started intent past any permission request, launch it), act through press-based
 * taps and typed text, and then wait for a popup or a store change. Back-end state is read and
 * seeded in backend.store under its lock, and user 2 is the seeded client. Texts are compared
 * either with the back end's own messages in the app's locale or with the app's translations, so
 * the checks follow the active language.
 */
package com.velmerex.delivery

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView
import com.velmerex.backend.PaymentMethod
import com.velmerex.delivery.settings.FragmentDialogDeleteAccount
import com.velmerex.delivery.settings.PopularQuestionsActivity
import com.velmerex.delivery.settings.SettingChangePasswordActivity
import com.velmerex.delivery.settings.SettingChangePhoneNumberActivity
import com.velmerex.delivery.settings.SettingLanguageActivity
import com.velmerex.delivery.settings.SettingPaymentMethodsActivity
import com.velmerex.delivery.settings.SettingPersonalInformationActivity
import com.velmerex.delivery.settings.SettingPrivacyPolicyActivity
import com.velmerex.delivery.settings.addcard.AddCardActivity
import com.velmerex.delivery.utils.GetSettings
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.EnterCodeActivity
import com.velmerex.delivery.view.client.LoginEmailActivity
import com.velmerex.delivery.view.client.MainMenuActivity
import com.velmerex.delivery.view.client.notification.NotificationsNewActivity
import io.getstream.avatarview.AvatarView
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** Client jobs 20-26 and 28-32: the settings tab and the screens it opens. */
class ClientSettingsTest : AppTest() {

    /**
     * Advances the looper's clock by ms and runs any tasks due within that time.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps a view as a user would (the app's click runs after a short scale animation). */
    private fun tap(view: View) {
        press(view)
        idle()
    }

    private fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    /**
     * Every shown, non-blank text in the activity's window.
     */
    private fun shown(activity: Activity) = texts(activity.window.decorView)

    /** The logged-in client's menu with the settings tab open and its profile shown. */
    private fun settingsTab(): MainMenuActivity {
        // Logs in as the seeded client, then selects the settings tab.
        val menu = startLoggedIn() as MainMenuActivity
        menu.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.settingsFragment
        // The profile name fills in once the back end answers.
        waitUntil { menu.findViewById<TextView>(R.id.namePerson)?.text?.isNotEmpty() == true }
        return menu
    }

    /** The next screen started, past the host's permission requests (the main menu asks for notifications). */
    private fun nextScreen(from: Activity): Intent {
        // The main menu's notification permission request comes first as a started intent, so such
        // intents are skipped.
        var next = nextStarted(from)
        while (next.action == "android.content.pm.action.REQUEST_PERMISSIONS") next = nextStarted(from)
        return next
    }

    /** Taps [id] on [from] and starts the screen it opens, checking which one it is. */
    private fun <T : Activity> open(from: Activity, id: Int, screen: Class<T>): T {
        tap(from, id)
        val intent = nextScreen(from)
        assertEquals(screen.name, intent.component?.className)
        return launch(intent)
    }

    /** Waits for a popup that shows [text]. */
    private fun popupWith(text: String) = waitUntil {
        // Only the latest dialog is checked, and [text] may be a substring of what it shows.
        val d: Dialog? = ShadowDialog.getLatestDialog()
        d != null && d.isShowing && texts(d.window!!.decorView).any { text in it }
    }

    /** The views of [type] under [root], in layout order. */
    private fun <T : View> all(root: View, type: Class<T>): List<T> = when {
        // cast cannot fail here because isInstance has just held.
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { all(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /** The back end's message [key] in the app's language. */
    private fun message(key: String) = synchronized(backend.store) { backend.store.message(key, GetSettings.getLocale(app)) }

    /**
     * One list of shown texts per attached child row.
     */
    private fun rows(list: RecyclerView): List<List<String>> =
        (0 until list.childCount).map { texts(list.getChildAt(it)) }

    @Test
    fun editNameAndEmail() {
        val menu = settingsTab()
        val info = open(menu, R.id.personalInformation, SettingPersonalInformationActivity::class.java)
        // Waits for the seeded profile to load before typing, so the load does not overwrite the
        // new text.
        waitUntil { info.findViewById<EditText>(R.id.personalInformationNameEdit).text.toString() == "Anna Nowak" }
        type(info, R.id.personalInformationNameEdit, "Anna Kowalska")
        type(info, R.id.personalInformationEmailEdit, "anna.kowalska@example.com")
        tap(info, R.id.saveChanges)
        // The success popup carries the back end's own message.
        popupWith(message("profile.updated"))
        synchronized(backend.store) {
            val u = backend.store.user(2)!!
            assertEquals("Anna Kowalska" to "anna.kowalska@example.com", u.name to u.email)
        }
        // back on the tab, opened again: it shows the new name and e-mail
        menu.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_explore
        idle()
        menu.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.settingsFragment
        waitUntil { menu.findViewById<TextView>(R.id.namePerson)?.text?.toString() == "Anna Kowalska" }
        assertEquals("anna.kowalska@example.com", menu.findViewById<TextView>(R.id.emailPerson).text.toString())
    }

    @Test
    fun invalidEmailIsNotSent() {
        val info = open(settingsTab(), R.id.personalInformation, SettingPersonalInformationActivity::class.java)
        type(info, R.id.personalInformationEmailEdit, "anna@")
        tap(info, R.id.saveChanges)
        // The app checks the e-mail itself and does not send it.
        popupWith("Email is not valid")
        // The stored e-mail is unchanged.
        synchronized(backend.store) { assertEquals("client@example.com", backend.store.user(2)!!.email) }
    }

    @Test
    fun photoFromGalleryOrCameraShowsOnTheAvatar() {
        var info = open(settingsTab(), R.id.personalInformation, SettingPersonalInformationActivity::class.java)
        // An 8x8 PNG used as the picked and the captured picture.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()

        // gallery: the host's photo picker answers with a picture; the sheet is still there after a turn of the phone
        tap(info, R.id.addPhoto)
        // Re-creates the screen as after a rotation. The sheet is restored into the new fragment
        // manager, and the old avatar view is no longer used.
        info = rotate(info)
        val avatar = info.findViewById<AvatarView>(R.id.avatarView)
        // The new screen starts with an empty avatar, so the assert below proves the pick set it.
        assertNull(avatar.drawable)
        val sheet = info.supportFragmentManager.fragments.first { it is BottomSheetAddPhoto } as BottomSheetAddPhoto
        tap(sheet.requireView().findViewById(R.id.addPicture))
        val picker = shadowOf(info).nextStartedActivityForResult
        assertNotNull(picker)
        // The picked URI is registered with the resolver, so opening it yields the PNG bytes.
        val picked = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1")
        shadowOf(info.contentResolver).registerInputStream(picked, png.inputStream())
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertNotNull(avatar.drawable)

        // camera: the host's camera writes the picture into the file the app gave it
        avatar.setImageDrawable(null)
        tap(info, R.id.addPhoto)
        // last, because the first sheet may still be in the fragment manager.
        val sheet2 = info.supportFragmentManager.fragments.last { it is BottomSheetAddPhoto } as BottomSheetAddPhoto
        tap(sheet2.requireView().findViewById(R.id.addPhoto))
        val camera = shadowOf(info).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // Writes the picture where the camera would, at the file name the app reads after the
        // capture.
        File(info.filesDir, "camera_photos.png").writeBytes(png)
        // The camera answers with no data; the picture reaches the app only through the file.
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null)
        assertNotNull(avatar.drawable)
    }

    @Test
    fun deleteAccount() {
        val info = open(settingsTab(), R.id.personalInformation, SettingPersonalInformationActivity::class.java)
        tap(info, R.id.deleteAccount)
        // The delete dialog is found by its fragment tag.
        val dialog = info.supportFragmentManager.findFragmentByTag("deleteAccount") as FragmentDialogDeleteAccount
        // Lets the dialog build its view before the submit button is looked up.
        idle()
        tap(dialog.requireView().findViewById(R.id.submitBtn))
        val next = nextScreen(info)
        assertEquals(StartActivity::class.java.name, next.component!!.className)
        // Deleting the account clears the saved token to "".
        assertEquals("", pref("token"))
        // The account is removed from the store.
        synchronized(backend.store) { assertNull(backend.store.userByEmail("client@example.com")) }
    }

    @Test
    fun changePasswordThenLogInWithIt() {
        val screen = open(settingsTab(), R.id.changePass, SettingChangePasswordActivity::class.java)
        // The seeded client's password.
        type(screen, R.id.currentPass, "secret123")
        type(screen, R.id.editTextPass, "newsecret9")
        type(screen, R.id.editTextPass2, "newsecret9")
        tap(screen, R.id.saveChanges2)
        popupWith(message("password.updated"))
        synchronized(backend.store) { assertEquals("newsecret9", backend.store.user(2)!!.password) }

        // The login screen is launched directly to check that the new password works.
        val login = launch<LoginEmailActivity>(Intent(app, LoginEmailActivity::class.java))
        type(login, R.id.editEmail, "client@example.com")
        type(login, R.id.editTextPass, "newsecret9")
        tap(login, R.id.btnNextStep)
        assertEquals(MainMenuActivity::class.java.name, nextScreen(login).component!!.className)
    }

    @Test
    fun changePasswordMistakes() {
        val screen = open(settingsTab(), R.id.changePass, SettingChangePasswordActivity::class.java)
        type(screen, R.id.currentPass, "secret123")
        type(screen, R.id.editTextPass, "newsecret9")
        type(screen, R.id.editTextPass2, "newsecret8")
        tap(screen, R.id.saveChanges2)
        popupWith("Password mismatch")
        type(screen, R.id.editTextPass, "short")
        type(screen, R.id.editTextPass2, "short")
        tap(screen, R.id.saveChanges2)
        popupWith("Password cannot be less than 8 characters")
        type(screen, R.id.currentPass, "wrongpass")
        type(screen, R.id.editTextPass, "newsecret9")
        type(screen, R.id.editTextPass2, "newsecret9")
        tap(screen, R.id.saveChanges2)
        popupWith(message("password.current"))
        // None of the attempts changed the stored password.
        synchronized(backend.store) { assertEquals("secret123", backend.store.user(2)!!.password) }
    }

    @Test
    fun changePhoneThroughANewCode() {
        val screen = open(settingsTab(), R.id.changePhoneNumber, SettingChangePhoneNumberActivity::class.java)
        // A partial number keeps the save button disabled.
        type(screen, R.id.editTextPhone, "511 22")
        assertFalse(screen.findViewById<View>(R.id.saveChanges3).isEnabled)
        type(screen, R.id.editTextPhone, "511 222 999")
        idle()
        val code = open(screen, R.id.saveChanges3, EnterCodeActivity::class.java)
        assertTrue(code.intent.getBooleanExtra("isRefreshPhone", false))
        // The back end keeps the OTP under the number with a + prefix.
        val otp = synchronized(backend.store) { backend.store.lastOtp("+48511222999") }!!
        val field = code.findViewById<SmsConfirmationView>(R.id.sms_code_view).getChildAt(0) as EditText
        // A code that is surely wrong: "1111" if the real one is "0000", otherwise "0000".
        field.setText(if (otp == "0000") "1111" else "0000")
        // Entering the wrong code shows the app's own required-code message.
        popupWith(Lan.getTranslation("the-otp-code-is-required", app))
        // A wrong code leaves the old phone number in place.
        synchronized(backend.store) { assertEquals("+48500600700", backend.store.user(2)!!.phone) }
        // The right code completes the change and finishes the screen.
        field.setText(otp)
        waitUntil { code.isFinishing }
        // The new number is stored without the +.
        synchronized(backend.store) { assertEquals("48511222999", backend.store.user(2)!!.phone) }
    }

    @Test
    fun changeLanguage() {
        // Starts in English so the switch to Polish can be seen.
        MySharedPreferences.saveString(app, "set_locale", "en")
        val menu = settingsTab()
        assertTrue(shown(menu).contains("Log out"))
        val screen = open(menu, R.id.changeLanguage, SettingLanguageActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.listLan)
        idle()
        // Each row shows one language name.
        assertEquals(listOf(listOf("English"), listOf("Polski")), rows(list))
        tap(list.getChildAt(1).findViewById(R.id.formLan))
        waitUntil { pref("set_locale") == "pl" }
        // The change is also stored on the back end; Polish is language 2.
        synchronized(backend.store) { assertEquals(2, backend.store.user(2)!!.languageId) }
        // The language screen's own title switches once the change is applied.
        waitUntil { screen.findViewById<TextView>(R.id.titleFragment).text.toString() == "Język" }
        // the next screens speak Polish, and the back end answers in it (Accept-Language follows)
        val faq = launch<PopularQuestionsActivity>(Intent(app, PopularQuestionsActivity::class.java))
        waitUntil { shown(faq).contains("Jak zamówić wodę?") }
        assertTrue(shown(faq).contains("Najczęstsze pytania"))
    }

    @Test
    fun paymentCardsListDefaultAndDelete() {
        synchronized(backend.store) {
            // A second card, id 21, for user 2 beside the seeded card 20.
            backend.store.paymentMethods.add(PaymentMethod(21, 2, "payu").apply {
                brand = "MASTERCARD"; lastFour = "5555"; token = "TOKC_STANDIN5555"; expirationMonth = 1; expirationYear = 2031
            })
        }
        val screen = open(settingsTab(), R.id.paymentMethods, SettingPaymentMethodsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.paymentMethodsList)
        waitUntil { list.childCount == 2 }
        // Row 0 is the seeded card and row 1 the added one.
        assertTrue(texts(list.getChildAt(0)).any { "4444" in it })
        assertTrue(texts(list.getChildAt(1)).any { "5555" in it })
        val shownBefore = list.adapter
        // Tapping a row makes that card the default.
        tap(list.getChildAt(1))
        // the list is loaded again once the back end has taken the choice
        waitUntil { list.adapter !== shownBefore }
        synchronized(backend.store) {
            // Card 21 is now the default.
            assertEquals(listOf(0, 1), backend.store.paymentMethods.map { it.isDefault })
        }
        assertTrue(list.getChildAt(1).findViewById<RadioButton>(R.id.radioButton3).isChecked)
        // a card's own radio button chooses it as well
        val shownNext = list.adapter
        // Choosing with the radio button moves the default back to card 20.
        tap(list.getChildAt(0).findViewById<RadioButton>(R.id.radioButton3))
        waitUntil { list.adapter !== shownNext }
        synchronized(backend.store) { assertEquals(listOf(1, 0), backend.store.paymentMethods.map { it.isDefault }) }
        // Swiping row 0 deletes card 20.
        swipeLeft(list, 0)
        waitUntil { list.childCount == 1 }
        assertTrue(texts(list.getChildAt(0)).any { "5555" in it })
        synchronized(backend.store) { assertEquals(listOf(21), backend.store.paymentMethods.map { it.id }) }
    }

    @Test
    fun addingACardIsRefused() {
        val screen = open(settingsTab(), R.id.paymentMethods, SettingPaymentMethodsActivity::class.java)
        val add = open(screen, R.id.addCardMethods, AddCardActivity::class.java)
        // Takes the card view's first three fields in layout order as number, expiry and CVV; this
        // fails if fewer than three are found.
        val (number, expiry, cvv) = all(add.findViewById<NewCardView>(R.id.new_card_view), EditText::class.java)
        number.setText("4111 1111 1111 1111")
        expiry.setText("12/30")
        cvv.setText("123")
        tap(add, R.id.btnSubmit)
        // Gives the submit time to get its answer.
        idle(500)
        // billing refuses the card: the form stays and no card is saved
        assertFalse(add.isFinishing)
        // Only the seeded card remains.
        synchronized(backend.store) { assertEquals(listOf(20), backend.store.paymentMethods.map { it.id }) }
    }

    @Test
    fun faqExpandsAnAnswer() {
        val faq = open(settingsTab(), R.id.btnFaq, PopularQuestionsActivity::class.java)
        val list = faq.findViewById<RecyclerView>(R.id.sliderMenuMore)
        waitUntil { list.childCount > 0 }
        val row = list.getChildAt(0)
        // The first question comes from the back end in the app's language.
        assertEquals("Jak zamówić wodę?", row.findViewById<TextView>(R.id.textTitle).text.toString())
        val answer = row.findViewById<ExpandableLayout>(R.id.expandableLayout3)
        assertFalse(answer.isExpanded)
        tap(row.findViewById(R.id.clickItem))
        // Lets the expand animation finish.
        idle(1000)
        assertTrue(answer.isExpanded)
        // After expanding, the row shows the down-arrow drawable.
        assertEquals(R.drawable.baseline_keyboard_arrow_down_24, shadowOf(row.findViewById<ImageView>(R.id.imgClose).drawable).createdFromResId)
        assertTrue(row.findViewById<TextView>(R.id.textMessage).text.startsWith("Wybierz produkty"))
    }

    @Test
    fun privacyPolicyShowsItsText() {
        val screen = open(settingsTab(), R.id.btnPrivacyPolicy, SettingPrivacyPolicyActivity::class.java)
        // The policy is loaded into the WebView as base64 data.
        val page = shadowOf(screen.findViewById<WebView>(R.id.web)).lastLoadData
        assertEquals("base64", page.encoding)
        // The decoded page equals the app's translated policy text.
        assertEquals(Lan.getTranslation("privacy-policy-content", app), String(Base64.decode(page.data, Base64.DEFAULT), Charsets.UTF_8))
    }

    @Test
    fun notificationsListWhatTheBackEndHolds() {
        // Creates a notification for user 2 about order 100.
        synchronized(backend.store) { backend.store.notify(2, "Your order #100 has been delivered", 100) }
        // The bell is on the main menu itself, so the settings tab is not needed.
        val menu = startLoggedIn()
        val screen = open(menu, R.id.bellIcon, NotificationsNewActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.notificationList)
        waitUntil { list.childCount > 0 }
        assertTrue(texts(list.getChildAt(0)).contains("Your order #100 has been delivered"))
        val date = list.getChildAt(0).findViewById<TextView>(R.id.dateText).text.toString()
        // The date shows two digits, a capitalised three-letter month, a comma, a four-digit year,
        // then hours and minutes.
        assertTrue(date, Regex("\\d{2} [A-Z][a-z]{2}, \\d{4} \\d{2}:\\d{2}").matches(date))
    }

    @Test
    fun managersNumberOpensTheDialer() {
        val menu = settingsTab()
        tap(menu, R.id.btnManager)
        // The tap opens the dialer, not an app screen.
        val dial = nextScreen(menu)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent's URI carries the manager's number.
        assertTrue(dial.data.toString().contains("+48 500 100 200"))
    }

    @Test
    fun logOut() {
        val menu = settingsTab()
        tap(menu, R.id.btnLogOut)
        // Dialog buttons are found among its TextViews by their text.
        val buttons = all(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java)
        // The confirm button uses the app's log-out translation.
        tap(buttons.first { it.text.toString() == Lan.getTranslation("log-out", app) })
        val start = nextScreen(menu)
        // Logging out returns to the splash and clears the token.
        assertEquals(MainActivity::class.java.name, start.component!!.className)
        assertEquals("", pref("token"))
        // the splash again (exitAll runs on both completion and failure of Google's sign-out, so it may come twice)
        var next = nextScreen(launch<MainActivity>(start))
        while (next.component!!.className == MainActivity::class.java.name) next = nextScreen(menu)
        // With no token, the splash routes to the start screen.
        assertEquals(StartActivity::class.java.name, next.component!!.className)
    }
}
