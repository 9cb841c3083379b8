/*
 * Runs the client's sign-up, log-in, password reset, Google and guest paths through the real
 * screens against BackendServer. Each test starts at the splash, follows the intent each tap
 * fires, launches the next screen by hand, types into its fields, and checks popups, field errors
 * and the store. One-time codes and reset codes are read straight from the store, so a test can
 * enter the correct code or a certainly different one. Expected popup texts come from Lan
 * translations or from the back end's message for the app's locale, so the checks follow the
 * language the app asks for.
 */
package com.velmerex.delivery

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.velmerex.delivery.repository.RepositorySingleton
import com.velmerex.delivery.utils.GetSettings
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

    /**
     * With no token saved, the splash's next screen is StartActivity; the inferred cast fails if
     * the routing differs.
     */
    private fun welcome(): StartActivity = launch(nextStarted(Robolectric.buildActivity(MainActivity::class.java).setup().get()))

    /** Taps a button as a user would (the app's click runs after a 50 ms scale animation). */
    private fun tap(activity: Activity, id: Int) {
        press(activity.findViewById<View>(id))
        // 100 ms covers the scale animation, so the delayed click has run before the caller looks
        // for a started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Opens the screen [from] starts after tapping [id], checking which one it is. */
    private fun <T : Activity> next(from: Activity, id: Int, screen: Class<T>): T {
        tap(from, id)
        val intent = nextStarted(from)
        // Checking the class name first fails with a clear message when a tap leads elsewhere,
        // before any screen is built.
        assertEquals(screen.name, intent.component!!.className)
        return launch(intent)
    }

    private fun enterCode(screen: Activity, code: String) =
        (screen.findViewById<SmsConfirmationView>(R.id.sms_code_view).getChildAt(0) as EditText).setText(code)

    /** Waits until a popup on screen shows [text] (an earlier popup may be under a later one). */
    private fun popupWith(text: String) = waitUntil {
        // Checks every dialog shown so far, not just the latest, and matches by substring, because
        // a later popup may cover the expected one.
        ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).any { t -> text in t } }
    }

    /** The back end's text for [key] in the language the app asks for. */
    private fun message(key: String) = synchronized(backend.store) { backend.store.message(key, GetSettings.getLocale(app)) }

    @Test
    fun signUpWithPhoneAndOtpReachesTheAddressStep() {
        val registration = next(welcome(), R.id.btnStartNow, RegistrationActivity::class.java)
        type(registration, R.id.editTextPhone, "511 222 333")
        // A nine-digit number with spaces enables the button; signUpMistakes shows that three
        // digits do not.
        assertTrue(registration.findViewById<Button>(R.id.signUp).isEnabled)
        val code = next(registration, R.id.signUp, EnterCodeActivity::class.java)
        // The code is found under "+48511222333": the typed digits without spaces, with 48 in
        // front. The code screen shows the number as 48511222333.
        val otp = synchronized(backend.store) { backend.store.lastOtp("+48511222333") }
        assertNotNull(otp)
        assertTrue(texts(code.window.decorView).contains("48511222333"))
        enterCode(code, otp!!)
        // Entering the right code alone moves on to BasicInformationActivity, with no button tap.
        val basic = launch<BasicInformationActivity>(nextStarted(code).also {
            assertEquals(BasicInformationActivity::class.java.name, it.component!!.className)
        })
        type(basic, R.id.editName, "Anna Nowak")
        type(basic, R.id.editEmail, "anna@example.com")
        val setPassword = next(basic, R.id.btnContinue, SetPasswordActivity::class.java)
        type(setPassword, R.id.enterPassEditText, "newsecret1")
        type(setPassword, R.id.editTextConfirmPass, "newsecret1")
        tap(setPassword, R.id.btnContinue)
        val map = nextStarted(setPassword)
        assertEquals(MapsAddressActivity::class.java.name, map.component!!.className)
        // Setting the password leads to the map with isStart true, the address step of sign-up.
        assertTrue(map.getBooleanExtra("isStart", false))
        // regUser holds everything collected so far: the phone without "+", the code, and both
        // password fields as typed.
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
        // Three digits keep the sign-up button disabled.
        assertFalse(registration.findViewById<Button>(R.id.signUp).isEnabled)
        type(registration, R.id.editTextPhone, "511 222 334")
        val code = next(registration, R.id.signUp, EnterCodeActivity::class.java)
        val otp = synchronized(backend.store) { backend.store.lastOtp("+48511222334") }!!
        // A code that always differs from the real one: if the real code is "0000" the test enters
        // "1111", otherwise "0000".
        enterCode(code, if (otp == "0000") "1111" else "0000")
        popupWith(Lan.getTranslation("the-otp-code-is-required", code))
        // A wrong code leaves the user on the code screen.
        assertNull(shadowOf(code).nextStartedActivity)
        enterCode(code, otp)
        val basic = launch<BasicInformationActivity>(nextStarted(code))
        val empty = Lan.getTranslation("empty-data", basic)
        type(basic, R.id.editEmail, "not-an-email")
        tap(basic, R.id.btnContinue)
        // A malformed e-mail gets the "empty-data" text as its error. The name is still empty at
        // this tap, yet the error is asserted on the e-mail field.
        assertEquals(empty, basic.findViewById<EditText>(R.id.editEmail).error)
        type(basic, R.id.editEmail, "anna@example.com")
        tap(basic, R.id.btnContinue)
        // Once the e-mail is valid, the error moves to the empty name field and no screen starts.
        assertEquals(empty, basic.findViewById<EditText>(R.id.editName).error)
        assertNull(shadowOf(basic).nextStartedActivity)
        type(basic, R.id.editName, "Anna Nowak")
        val setPassword = next(basic, R.id.btnContinue, SetPasswordActivity::class.java)
        tap(setPassword, R.id.btnContinue)
        // With both fields empty, the error is on the password; after the password is typed, it
        // moves to the confirmation.
        assertEquals(empty, setPassword.findViewById<EditText>(R.id.enterPassEditText).error)
        type(setPassword, R.id.enterPassEditText, "newsecret1")
        tap(setPassword, R.id.btnContinue)
        assertEquals(empty, setPassword.findViewById<EditText>(R.id.editTextConfirmPass).error)
        assertNull(shadowOf(setPassword).nextStartedActivity)
    }

    @Test
    fun logInWithPhoneAndOtp() {
        val login = next(welcome(), R.id.btnLogin, LoginActivity::class.java)
        type(login, R.id.editTextPhone, "500 600 700")
        val code = next(login, R.id.btnNextStep, EnterCodeActivity::class.java)
        // The loginPhone extra tells the code screen that this is a log-in.
        assertTrue(code.intent.getBooleanExtra("loginPhone", false))
        val otp = synchronized(backend.store) { backend.store.lastOtp("+48500600700") }!!
        enterCode(code, if (otp == "0000") "1111" else "0000")
        popupWith(Lan.getTranslation("the-otp-code-is-required", code))
        // the code can be sent again once 15 s have passed
        assertFalse(code.findViewById<View>(R.id.resendCode).isEnabled)
        // The resend button starts disabled; idleFor moves the looper's clock 15 s ahead, so its
        // timer fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        tap(code, R.id.resendCode)
        // The otps entries hold the phone without "+", unlike the lastOtp lookup; two entries mean
        // the resend reached the back end.
        waitUntil { synchronized(backend.store) { backend.store.otps.count { it.phone == "48500600700" } == 2 } }
        // The newest code is the resent one, and entering it logs in.
        enterCode(code, synchronized(backend.store) { backend.store.lastOtp("+48500600700") }!!)
        val menu = nextStarted(code)
        assertEquals(MainMenuActivity::class.java.name, menu.component!!.className)
        val token = pref("token")!!
        // The saved token equals MyApplication.token, and the store maps it to the seeded client.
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
        // A wrong password brings the back end's auth.failed text in a popup.
        popupWith(message("auth.failed"))
        type(email, R.id.editTextPass, "secret123")
        tap(email, R.id.btnNextStep)
        val menu = nextStarted(email)
        assertEquals(MainMenuActivity::class.java.name, menu.component!!.className)
        val token = pref("token")!!
        // The -1 default makes a missing status_user fail; 0 is the client role.
        assertEquals(0, MySharedPreferences.getInt(app, "status_user", -1))
        synchronized(backend.store) { assertEquals("client@example.com", backend.store.userByToken(token)!!.email) }
    }

    @Test
    fun forgotPasswordThenLogInWithTheNewOne() {
        val email = next(next(welcome(), R.id.btnLogin, LoginActivity::class.java), R.id.loginEmail, LoginEmailActivity::class.java)
        val forgot = next(email, R.id.forgotPass, ForgotClientActivity::class.java)
        type(forgot, R.id.editTextEmail, "client@example.com")
        tap(forgot, R.id.btnNextStep2)
        // The first tap asks for a reset code; after code_sent, formForgot appears for the code
        // and new passwords, and the same button then submits them.
        popupWith(message("password.code_sent"))
        assertTrue(forgot.findViewById<View>(R.id.formForgot).isShown)
        val code = synchronized(backend.store) { backend.store.lastResetCode("client@example.com") }!!
        type(forgot, R.id.editTextCode, code)
        type(forgot, R.id.editTextPass, "brandnew99")
        type(forgot, R.id.editTextPass2, "brandnew99")
        tap(forgot, R.id.btnNextStep2)
        popupWith(message("password.reset"))
        // The store now holds the new password.
        synchronized(backend.store) { assertEquals("brandnew99", backend.store.userByEmail("client@example.com")!!.password) }
        tap(forgot, R.id.imageBack)
        // Back finishes the forgot screen and returns to the e-mail screen, the same activity
        // object the test still holds.
        assertTrue(forgot.isFinishing)
        type(email, R.id.editEmail, "client@example.com")
        type(email, R.id.editTextPass, "brandnew99")
        tap(email, R.id.btnNextStep)
        // Logging in with the new password reaches the main menu.
        assertEquals(MainMenuActivity::class.java.name, nextStarted(email).component!!.className)
        synchronized(backend.store) { assertEquals("client@example.com", backend.store.userByToken(pref("token")!!)!!.email) }
    }

    @Test
    fun forgotPasswordMistakes() {
        val email = next(next(welcome(), R.id.btnLogin, LoginActivity::class.java), R.id.loginEmail, LoginEmailActivity::class.java)
        val forgot = next(email, R.id.forgotPass, ForgotClientActivity::class.java)
        type(forgot, R.id.editTextEmail, "nobody@example.com")
        tap(forgot, R.id.btnNextStep2)
        popupWith(message("auth.no_email"))
        // An unknown e-mail brings the auth.no_email popup, and the code form stays hidden.
        assertFalse(forgot.findViewById<View>(R.id.formForgot).isShown)
        type(forgot, R.id.editTextEmail, "client@example.com")
        tap(forgot, R.id.btnNextStep2)
        popupWith(message("password.code_sent"))
        val code = synchronized(backend.store) { backend.store.lastResetCode("client@example.com") }!!
        type(forgot, R.id.editTextCode, code)
        type(forgot, R.id.editTextPass, "brandnew99")
        type(forgot, R.id.editTextPass2, "brandnew98")
        tap(forgot, R.id.btnNextStep2)
        // This popup text is matched as a literal, not through message().
        popupWith("Password mismatch")
        // The wrong code is chosen as in signUpMistakes, and the passwords now match, so
        // otp.invalid is the only error left.
        type(forgot, R.id.editTextCode, if (code == "0000") "1111" else "0000")
        type(forgot, R.id.editTextPass2, "brandnew99")
        tap(forgot, R.id.btnNextStep2)
        popupWith(message("otp.invalid"))
        assertTrue(forgot.findViewById<View>(R.id.formForgot).isShown)
        // The form stays open, and the password is still the seeded one.
        synchronized(backend.store) { assertEquals("secret123", backend.store.userByEmail("client@example.com")!!.password) }
    }

    @Test
    fun googleSignInWithoutAnAccountComesBackCancelled() {
        val login = next(welcome(), R.id.btnLogin, LoginActivity::class.java)
        // The token count before the attempt, to show later that none was issued.
        val tokens = synchronized(backend.store) { backend.store.tokens.size }
        tap(login, R.id.loginGoogle)
        val request = shadowOf(login).nextStartedActivityForResult
        // Other started intents are cleared so that later checks see only what the cancelled
        // result causes.
        shadowOf(login).clearNextStartedActivities()
        assertEquals(SignInHubActivity::class.java.name, request.intent.component!!.className)
        // Google's own sign-in screen, as the play-services-auth library has it: no Google Play services here
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get()
        assertTrue(hub.isFinishing)
        // Without Play services, the hub finishes at once with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(hub).resultCode)
        // Hands that result back to the log-in screen, as the host would when the hub closes.
        shadowOf(login).receiveResult(request.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertFalse(login.isFinishing)
        assertNull(shadowOf(login).nextStartedActivity)
        // the cancelled result is dropped: the user stays on the log-in screen, its Google button usable again
        assertTrue(login.findViewById<View>(R.id.loginGoogle).isEnabled)
        assertTrue(texts(login.window.decorView).contains(Lan.getTranslation("continue-with-google", login)))
        // No token is saved, and the store issued none.
        assertEquals("", pref("token"))
        synchronized(backend.store) { assertEquals(tokens, backend.store.tokens.size) }
    }

    @Test
    fun guestSkipOpensTheMainMenuWithoutLogin() {
        val welcome = welcome()
        tap(welcome, R.id.btnSkipNow)
        val intent = nextStarted(welcome)
        // The notLogin extra marks a guest entry.
        assertTrue(intent.getBooleanExtra("notLogin", false))
        val menu = launch<MainMenuActivity>(intent)
        assertFalse(menu.isFinishing)
        // The menu shows its not-logged-in panel with the sign-up text.
        assertTrue(menu.findViewById<View>(R.id.fomNotLogin).isShown)
        assertTrue(texts(menu.window.decorView).contains(Lan.getTranslation("sign-up-order-water-delivery", menu)))
        // Skipping saves no token.
        assertEquals("", pref("token"))
    }
}
