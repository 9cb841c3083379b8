/*
 * Drives the courier log-in flows through the real screens under Robolectric against the back end
 * held in `backend.store`, then checks the store and the saved preferences. Each log-in test
 * starts at MainActivity and walks to the log-in screen through openCourierLogin. Every tap idles
 * the main looper, so work queued by a click has run before the next step. The store is always
 * read inside synchronized(backend.store). The last two tests answer the courier menu's
 * location-permission request: granting it starts LocationService and a simulated GPS fix reaches
 * the store, while denying it shows a popup.
 */
package com.velmerex.delivery

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.hbb20.CountryCodePicker
import com.velmerex.delivery.service.LocationService
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.courier.CourierMainMenuActivity
import com.velmerex.delivery.view.courier.CourierStartActivity
import com.velmerex.delivery.view.courier.login.CourierLoginActivity
import com.velmerex.delivery.view.courier.login.ForgotCourierActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Extends AppTest, which supplies the launch, nextStarted, press, type, pref, texts, waitUntil and
 * startLoggedIn helpers and the app and backend fields used below.
 */
class CourierLoginTest : AppTest() {

    /** Welcome screen -> "become a courier" -> "log in" -> the courier log-in screen (e-mail tab). */
    private fun openCourierLogin(): CourierLoginActivity {
        // MainActivity is set up only to obtain the StartActivity intent it starts. Each later
        // screen is launched from the intent that the previous screen started after the tap.
        val welcome = launch<StartActivity>(nextStarted(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
        tap(welcome, R.id.btnBecomeACourier)
        val start = launch<CourierStartActivity>(nextStarted(welcome))
        tap(start, R.id.btnLoginToDriver)
        return launch(nextStarted(start))
    }

    private fun tap(activity: Activity, id: Int) {
        press(activity.findViewById<View>(id))
        // Idling the main looper runs the work the click posted, such as callbacks and activity
        // starts, before the caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The back end's message [key] in the app's language. */
    private fun message(key: String, vararg args: Pair<String, Any?>): String =
        synchronized(backend.store) { backend.store.message(key, pref("set_locale")!!.ifEmpty { "pl" }, *args) }

    /**
     * Reads the app's own translation table, unlike message(), which takes its text from the back
     * end's store.
     */
    private fun translation(key: String): String = com.velmerex.delivery.utils.Lan.getTranslation(key, app)

    /** Waits for a shown popup (PopupDialog stand-in) whose texts hold [text]; closes the popups, returns its texts. */
    private fun popupWith(text: String): List<String> {
        var shown: List<String> = emptyList()
        // Polls until a showing dialog holds the text. The last matching dialog is kept, so an
        // older popup that is still open cannot stand in for the new one.
        waitUntil {
            shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }
                .lastOrNull { it.any { t -> t.contains(text) } } ?: emptyList()
            shown.isNotEmpty()
        }
        // Every shown dialog is dismissed here, so the next popupWith call only finds a popup
        // raised after it.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        return shown
    }

    private fun logInByEmail(login: Activity, email: String, password: String) {
        type(login, R.id.editEmail, email)
        type(login, R.id.editTextPass, password)
        tap(login, R.id.btnCourierLogin)
    }

    /**
     * The code is set on the SmsConfirmationView's first child, which is cast to EditText and
     * receives the whole code at once.
     */
    private fun enterCode(login: Activity, code: String) =
        (login.findViewById<SmsConfirmationView>(R.id.sms_code_view).getChildAt(0) as EditText).setText(code)

    @Test
    fun logInWithEmailOpensTheOrdersTabInTheProfileLanguage() {
        // The device language is set to English first, so the final assertion shows that the
        // profile's language overwrote it.
        MySharedPreferences.saveString(app, "set_locale", "en")
        val login = openCourierLogin()
        logInByEmail(login, "courier@example.com", "secret123")
        val menu = launch<CourierMainMenuActivity>(nextStarted(login))
        assertEquals(R.id.navigation_courier_orders, menu.navController!!.currentDestination!!.id)
        // The saved token must resolve in the store to the courier who just logged in.
        synchronized(backend.store) { assertEquals("courier@example.com", backend.store.userByToken(pref("token")!!)?.email) }
        // After a courier log-in, status_user is expected to be 1. The 0 passed here is only the
        // default returned when nothing was saved.
        assertEquals(1, MySharedPreferences.getInt(app, "status_user", 0))
        // The courier's profile language (Polski) replaces the device's choice.
        assertEquals("pl", pref("set_locale"))
    }

    @Test
    fun logInWithEmailMistakesShowThePopupAndStay() {
        val login = openCourierLogin()
        // the e-mail tab's view is made again on coming back to it
        tap(login, R.id.navigation_courier_phone)
        tap(login, R.id.navigation_courier_email)
        logInByEmail(login, "courier@example.com", "wrong-password")
        // A wrong password brings back the store's auth.failed message, shown in a popup.
        popupWith(message("auth.failed"))
        // Exactly one dialog has been shown, so the failed attempt did not stack several popups.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        // Empty fields are answered with the back end's required-field message, which names the
        // email attribute.
        logInByEmail(login, "", "")
        popupWith(message("validation.required", "attribute" to "email"))
        // A failed log-in starts no next screen and leaves the token empty.
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", pref("token"))
    }

    @Test
    fun logInWithPhoneAndTheCodeTheBackEndSent() {
        val login = openCourierLogin()
        tap(login, R.id.navigation_courier_phone)
        // the phone tab's view is made again on coming back to it
        tap(login, R.id.navigation_courier_email)
        tap(login, R.id.navigation_courier_phone)
        // Country code 48 together with the typed digits gives +48600700800, the number the store
        // keeps the sent code under.
        login.findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(48)
        type(login, R.id.editTextPhone, "600700800")
        tap(login, R.id.btnCourierLogin)
        // The code view appears only after the request for a code has been answered.
        waitUntil { login.findViewById<View>(R.id.sms_code_view) != null }
        // The code actually sent is read from the store, so the test does not depend on how codes
        // are generated.
        enterCode(login, synchronized(backend.store) { backend.store.lastOtp("+48600700800") }!!)
        val menu = launch<CourierMainMenuActivity>(nextStarted(login))
        assertEquals(R.id.navigation_courier_orders, menu.navController!!.currentDestination!!.id)
        synchronized(backend.store) { assertEquals("courier@example.com", backend.store.userByToken(pref("token")!!)?.email) }
        assertEquals(1, MySharedPreferences.getInt(app, "status_user", 0))
    }

    @Test
    fun logInWithPhoneMistakes() {
        val login = openCourierLogin()
        tap(login, R.id.navigation_courier_phone)
        login.findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(48)
        type(login, R.id.editTextPhone, "6007")
        // With only four digits typed, the log-in button stays disabled. After nine digits are
        // typed it can be tapped.
        assertFalse(login.findViewById<Button>(R.id.btnCourierLogin).isEnabled)
        type(login, R.id.editTextPhone, "600700800")
        tap(login, R.id.btnCourierLogin)
        waitUntil { login.findViewById<View>(R.id.sms_code_view) != null }
        val code = synchronized(backend.store) { backend.store.lastOtp("+48600700800") }!!
        // Picks a code that is certain to differ from the one sent: 1111 if the real code is 0000,
        // otherwise 0000.
        enterCode(login, if (code == "0000") "1111" else "0000")
        // The rejected code is reported with the app's own translated text rather than a back-end
        // message.
        popupWith(translation("the-otp-code-is-required"))
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", pref("token"))
    }

    @Test
    fun forgotPasswordResetsItWithTheCodeAndTheNewOneLogsIn() {
        val login = openCourierLogin()
        tap(login, R.id.forgotPass)
        val forgot = launch<ForgotCourierActivity>(nextStarted(login))
        type(forgot, R.id.editTextEmail, "courier@example.com")
        tap(forgot, R.id.btnNextStep2)
        // The first press on btnNextStep2 requests the code. The same button then submits the code
        // together with the new password.
        popupWith(message("password.code_sent"))
        type(forgot, R.id.editTextCode, synchronized(backend.store) { backend.store.lastResetCode("courier@example.com") }!!)
        type(forgot, R.id.editTextPass, "newsecret1")
        type(forgot, R.id.editTextPass2, "newsecret1")
        tap(forgot, R.id.btnNextStep2)
        popupWith(message("password.reset"))
        // The store's record now holds the new password.
        synchronized(backend.store) { assertEquals("newsecret1", backend.store.userByEmail("courier@example.com")!!.password) }
        tap(forgot, R.id.imageBack)
        // The back arrow finishes the reset screen, leaving the log-in activity in place for the
        // next attempt.
        assertTrue(forgot.isFinishing)
        logInByEmail(login, "courier@example.com", "newsecret1")
        assertEquals(CourierMainMenuActivity::class.java.name, nextStarted(login).component!!.className)
    }

    @Test
    fun forgotPasswordMistakes() {
        val login = openCourierLogin()
        tap(login, R.id.forgotPass)
        val forgot = launch<ForgotCourierActivity>(nextStarted(login))
        // An address that belongs to no account is answered with auth.no_email.
        type(forgot, R.id.editTextEmail, "client-of-nobody@example.com")
        tap(forgot, R.id.btnNextStep2)
        popupWith(message("auth.no_email"))
        type(forgot, R.id.editTextEmail, "courier@example.com")
        tap(forgot, R.id.btnNextStep2)
        popupWith(message("password.code_sent"))
        val code = synchronized(backend.store) { backend.store.lastResetCode("courier@example.com") }!!
        type(forgot, R.id.editTextCode, code)
        type(forgot, R.id.editTextPass, "newsecret1")
        type(forgot, R.id.editTextPass2, "newsecret2")
        tap(forgot, R.id.btnNextStep2)
        // This popup is matched by its literal text instead of a back-end message key.
        popupWith("Password mismatch")
        // The passwords now match but the code is wrong, so the back end answers otp.invalid and
        // the password stays at its seeded value.
        type(forgot, R.id.editTextCode, if (code == "0000") "1111" else "0000")
        type(forgot, R.id.editTextPass2, "newsecret1")
        tap(forgot, R.id.btnNextStep2)
        popupWith(message("otp.invalid"))
        synchronized(backend.store) { assertEquals("secret123", backend.store.userByEmail("courier@example.com")!!.password) }
        // the form stays, so the code can be corrected
        assertEquals(View.VISIBLE, forgot.findViewById<View>(R.id.formForgot).visibility)
        // The real code still works after a wrong attempt, and the reset goes through.
        type(forgot, R.id.editTextCode, code)
        tap(forgot, R.id.btnNextStep2)
        popupWith(message("password.reset"))
    }

    /** The courier menu as the app starts it for a logged-in courier, with notifications already allowed. */
    private fun courierMenu(): CourierMainMenuActivity {
        // Notification permission is granted beforehand, so the last permission request that
        // answerLocationRequest reads is the one that must ask for fine location.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return startLoggedIn(courier = true) as CourierMainMenuActivity
    }

    /** Answers the menu's location permission request as the user would. */
    private fun answerLocationRequest(menu: CourierMainMenuActivity, grant: Boolean) {
        val request = shadowOf(menu).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // On a grant the permissions are also given to the app's shadow, so permission checks made
        // after the callback see them as granted.
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The activity's callback is called directly with one result per requested permission, all
        // granted or all denied.
        menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun shiftStartsTheLocationServiceAndThePositionReachesTheBackEnd() {
        val menu = courierMenu()
        answerLocationRequest(menu, grant = true)
        // After the grant, the menu's service start is taken from the app's queue of started
        // services.
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, started.component!!.className)
        // Robolectric does not run a started service by itself, so the service is built from that
        // intent, created, and given onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(LocationService::class.java, started).create().startCommand(0, 1)
        val position = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.2297; longitude = 21.0122; time = System.currentTimeMillis() }
        // The fix is delivered through the shadow LocationManager to its registered listeners.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(position)
        // The test waits until courier 1 has a position in the store, then compares both
        // coordinates within 1e-6.
        waitUntil { synchronized(backend.store) { backend.store.courierPosition(1) != null } }
        synchronized(backend.store) {
            val held = backend.store.courierPosition(1)!!
            assertEquals(52.2297, held.latitude!!, 1e-6)
            assertEquals(21.0122, held.longitude!!, 1e-6)
        }
    }

    @Test
    fun shiftWithoutLocationPermissionShowsTheDialog() {
        val menu = courierMenu()
        answerLocationRequest(menu, grant = false)
        // A denial starts no service and shows a popup whose texts include the translated exit
        // label.
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(popupWith(translation("you-havent-given-the-necessary-permission")).contains(translation("exit")))
    }
}
