package com.velmerex.delivery

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.BasicInformationActivity
import com.velmerex.delivery.view.client.EnterCodeActivity
import com.velmerex.delivery.view.client.ForgotClientActivity
import com.velmerex.delivery.view.client.LoginActivity
import com.velmerex.delivery.view.client.LoginEmailActivity
import com.velmerex.delivery.view.client.MainMenuActivity
import com.velmerex.delivery.view.client.MapsAddressActivity
import com.velmerex.delivery.view.client.RegistrationActivity
import com.velmerex.delivery.view.client.SetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Client jobs 2-7: sign-up, log-in by phone and by e-mail, forgot password, Google sign-in, guest. */
class ClientAuthTest : AppTest() {

    private fun welcome(): StartActivity = launch(nextStarted(Robolectric.buildActivity(MainActivity::class.java).setup().get()))

    /** Taps a button as a user would (the app's click runs after a 50 ms scale animation). */
    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** Opens the screen [from] starts after tapping [id], checking which one it is. */
    private fun <T : Activity> next(from: Activity, id: Int, screen: Class<T>): T {
        tap(from, id)
        val intent = nextStarted(from)
        assertEquals(screen.name, intent.component!!.className)
        return launch(intent)
    }

    private fun enterCode(screen: Activity, code: String) =
        (screen.findViewById<SmsConfirmationView>(R.id.sms_code_view).getChildAt(0) as EditText).setText(code)

    /** Waits for a popup that shows [text], and returns all it shows. */
    private fun popupWith(text: String): List<String> {
        var shown = emptyList<String>()
        waitUntil {
            val d: Dialog? = ShadowDialog.getLatestDialog()
            shown = if (d != null && d.isShowing) texts(d.window!!.decorView) else emptyList()
            shown.any { text in it }
        }
        return shown
    }

    private fun message(key: String) = synchronized(backend.store) { backend.store.message(key, "en") }

    @Test
    fun signUpWithPhoneAndOtpReachesTheAddressStep() {
        val registration = next(welcome(), R.id.btnStartNow, RegistrationActivity::class.java)
        type(registration, R.id.editTextPhone, "511 222 333")
        assertTrue(registration.findViewById<Button>(R.id.signUp).isEnabled)
        val code = next(registration, R.id.signUp, EnterCodeActivity::class.java)
        val otp = synchronized(backend.store) { backend.store.lastOtp("+48511222333") }
        assertNotNull(otp)
        assertTrue(texts(code.window.decorView).contains("48511222333"))
        enterCode(code, otp!!)
        val basic = launch<BasicInformationActivity>(nextStarted(code).also {
            assertEquals(BasicInformationActivity::class.java.name, it.component!!.className)
        })
        type(basic, R.id.editName, "Anna Nowak")
        type(basic, R.id.editEmail, "anna@example.com")
        val password = next(basic, R.id.btnContinue, SetPasswordActivity::class.java)
        type(password, R.id.enterPassEditText, "newsecret1")
        type(password, R.id.editTextConfirmPass, "newsecret1")
        tap(password, R.id.btnContinue)
        val map = nextStarted(password)
        assertEquals(MapsAddressActivity::class.java.name, map.component!!.className)
        assertTrue(map.getBooleanExtra("isStart", false))
        with(RepositorySingleton.getInstance()!!.regUser) {
            assertEquals(listOf("48511222333", otp, "Anna Nowak", "anna@example.com", "newsecret1", "newsecret1"),
                listOf(phone, otpCode, name, email, password, passwordConfirmation))
        }
        // the code is still the back end's and no account exists until the address step registers it
        synchronized(backend.store) {
            assertEquals(otp, backend.store.lastOtp("+48511222333"))
            assertNull(backend.store.userByPhone("+48511222333"))
        }
    }

    @Test
    fun signUpMistakes() {
        val registration = next(welcome(), R.id.btnStartNow, RegistrationActivity::class.java)
        type(registration, R.id.editTextPhone, "511")
        assertFalse(registration.findViewById<Button>(R.id.signUp).isEnabled)
        type(registration, R.id.editTextPhone, "511 222 334")
        val code = next(registration, R.id.signUp, EnterCodeActivity::class.java)
        val otp = synchronized(backend.store) { backend.store.lastOtp("+48511222334") }!!
        enterCode(code, if (otp == "0000") "1111" else "0000")
        popupWith(Lan.getTranslation("the-otp-code-is-required", code))
        assertNull(shadowOf(code).nextStartedActivity)

        val basic = launch<BasicInformationActivity>(Intent(app, BasicInformationActivity::class.java))
        tap(basic, R.id.btnContinue)
        assertNotNull(basic.findViewById<EditText>(R.id.editEmail).error)
        type(basic, R.id.editEmail, "not-an-email")
        tap(basic, R.id.btnContinue)
        assertNotNull(basic.findViewById<EditText>(R.id.editEmail).error)
        type(basic, R.id.editEmail, "anna@example.com")
        tap(basic, R.id.btnContinue)
        assertNotNull(basic.findViewById<EditText>(R.id.editName).error)
        assertNull(shadowOf(basic).nextStartedActivity)

        val password = launch<SetPasswordActivity>(Intent(app, SetPasswordActivity::class.java))
        type(password, R.id.enterPassEditText, "newsecret1")
        tap(password, R.id.btnContinue)
        assertEquals(Lan.getTranslation("empty-data", password), password.findViewById<EditText>(R.id.editTextConfirmPass).error)
        assertNull(shadowOf(password).nextStartedActivity)
    }

    @Test
    fun logInWithPhoneAndOtp() {
        val login = next(welcome(), R.id.btnLogin, LoginActivity::class.java)
        type(login, R.id.editTextPhone, "500 600 700")
        val code = next(login, R.id.btnNextStep, EnterCodeActivity::class.java)
        assertTrue(code.intent.getBooleanExtra("loginPhone", false))
        val otp = synchronized(backend.store) { backend.store.lastOtp("+48500600700") }!!
        enterCode(code, if (otp == "0000") "1111" else "0000")
        popupWith(Lan.getTranslation("the-otp-code-is-required", code))
        enterCode(code, otp)
        val menu = nextStarted(code)
        assertEquals(MainMenuActivity::class.java.name, menu.component!!.className)
        val token = pref("token")!!
        assertEquals(token, app.token)
        synchronized(backend.store) { assertEquals("client@example.com", backend.store.userByToken(token)!!.email) }
    }

    @Test
    fun logInWithEmailAndPassword() {
        val login = next(welcome(), R.id.btnLogin, LoginActivity::class.java)
        val email = next(login, R.id.loginEmail, LoginEmailActivity::class.java)
        type(email, R.id.editEmail, "client@example.com")
        type(email, R.id.editTextPass, "wrong-pass")
        tap(email, R.id.btnNextStep)
        popupWith(message("auth.failed"))
        type(email, R.id.editTextPass, "secret123")
        tap(email, R.id.btnNextStep)
        val menu = nextStarted(email)
        assertEquals(MainMenuActivity::class.java.name, menu.component!!.className)
        val token = pref("token")!!
        assertEquals(0, MySharedPreferences.getInt(app, "status_user", -1))
        synchronized(backend.store) { assertEquals("client@example.com", backend.store.userByToken(token)!!.email) }
    }
}
