package com.velmerex.delivery

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.hbb20.CountryCodePicker
import com.velmerex.delivery.service.LocationService
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.courier.CourierMainMenuActivity
import com.velmerex.delivery.view.courier.CourierStartActivity
import com.velmerex.delivery.view.courier.login.CourierLoginActivity
import com.velmerex.delivery.view.courier.login.ForgotCourierActivity
import com.velmerex.delivery.view.courier.login.fragments.CourierLoginPhoneEnterCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CourierLoginTest : AppTest() {

    /** Welcome screen -> "become a courier" -> "log in" -> the courier log-in screen (e-mail tab). */
    private fun openCourierLogin(): CourierLoginActivity {
        val welcome = launch<StartActivity>(nextStarted(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
        welcome.findViewById<View>(R.id.btnBecomeACourier).performClick()
        val start = launch<CourierStartActivity>(nextStarted(welcome))
        start.findViewById<View>(R.id.btnLoginToDriver).performClick()
        return launch(nextStarted(start))
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** The text of the last popup shown (PopupDialog stand-in), once one is shown after [before]. */
    private fun popupAfter(before: android.app.Dialog?): String {
        waitUntil { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString(" | ")
    }

    private fun logInByEmail(login: CourierLoginActivity, email: String, password: String) {
        type(login, R.id.editEmail, email)
        type(login, R.id.editTextPass, password)
        click(login, R.id.btnCourierLogin)
    }

    @Test
    fun logInWithEmailOpensTheOrdersTabInTheProfileLanguage() {
        MySharedPreferences.saveString(app, "set_locale", "en")
        val login = openCourierLogin()
        logInByEmail(login, "courier@example.com", "secret123")
        val menu = launch<CourierMainMenuActivity>(nextStarted(login))
        assertEquals(R.id.navigation_courier_orders, menu.navController!!.currentDestination!!.id)
        val token = pref("token")!!
        synchronized(backend.store) { assertEquals("courier@example.com", backend.store.userByToken(token)?.email) }
        assertEquals(1, MySharedPreferences.getInt(app, "status_user", 0))
        // The courier's profile language (Polski) replaces the device's choice.
        assertEquals("pl", pref("set_locale"))
    }

    @Test
    fun logInWithEmailMistakesShowThePopupAndStay() {
        val login = openCourierLogin()
        logInByEmail(login, "courier@example.com", "wrong-password")
        val wrong = popupAfter(null)
        logInByEmail(login, "", "")
        val empty = popupAfter(ShadowDialog.getLatestDialog())
        println("wrong: $wrong\nempty: $empty")
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", pref("token"))
    }

    @Test
    fun logInWithPhoneAndTheCodeTheBackEndSent() {
        val login = openCourierLogin()
        click(login, R.id.navigation_courier_phone)
        login.findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(48)
        type(login, R.id.editTextPhone, "600700800")
        click(login, R.id.btnCourierLogin)
        waitUntil { login.findViewById<SmsConfirmationView>(R.id.sms_code_view) != null }
        val code = synchronized(backend.store) { backend.store.lastOtp("+48600700800") }!!
        (login.findViewById<SmsConfirmationView>(R.id.sms_code_view).getChildAt(0) as EditText).setText(code)
        val menu = launch<CourierMainMenuActivity>(nextStarted(login))
        assertEquals(R.id.navigation_courier_orders, menu.navController!!.currentDestination!!.id)
        synchronized(backend.store) { assertEquals("courier@example.com", backend.store.userByToken(pref("token")!!)?.email) }
        assertEquals(1, MySharedPreferences.getInt(app, "status_user", 0))
    }

    @Test
    fun forgotPasswordResetsItWithTheCodeAndTheNewOneLogsIn() {
        val login = openCourierLogin()
        click(login, R.id.forgotPass)
        val forgot = launch<ForgotCourierActivity>(nextStarted(login))
        type(forgot, R.id.editTextEmail, "courier@example.com")
        click(forgot, R.id.btnNextStep2)
        waitUntil { forgot.findViewById<View>(R.id.formForgot).visibility == View.VISIBLE }
        val code = synchronized(backend.store) { backend.store.lastResetCode("courier@example.com") }!!
        type(forgot, R.id.editTextCode, code)
        type(forgot, R.id.editTextPass, "newsecret1")
        type(forgot, R.id.editTextPass2, "newsecret1")
        click(forgot, R.id.btnNextStep2)
        waitUntil { forgot.findViewById<View>(R.id.formForgot).visibility == View.GONE }
        synchronized(backend.store) { assertEquals("newsecret1", backend.store.userByEmail("courier@example.com")!!.password) }
        forgot.finish()
        logInByEmail(login, "courier@example.com", "newsecret1")
        assertEquals(CourierMainMenuActivity::class.java.name, nextStarted(login).component!!.className)
    }
}
