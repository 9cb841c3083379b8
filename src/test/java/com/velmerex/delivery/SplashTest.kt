/*
 * Checks where the launch activity MainActivity sends the user. Each case builds and sets up a
 * fresh MainActivity with Robolectric and reads the class of the first activity it starts. That
 * class depends on the stored token, the stored status_user and whether the back end answers. The
 * last test reaches StartActivity the same way with no token and checks the targets of its four
 * buttons.
 */
package com.velmerex.delivery

import com.velmerex.delivery.api.ApiConfig
import com.velmerex.delivery.utils.MySharedPreferences
import com.velmerex.delivery.view.client.LoginActivity
import com.velmerex.delivery.view.client.MainMenuActivity
import com.velmerex.delivery.view.client.RegistrationActivity
import com.velmerex.delivery.view.courier.CourierMainMenuActivity
import com.velmerex.delivery.view.courier.CourierStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.net.ServerSocket

class SplashTest : AppTest() {

    /**
     * Returns the class name of the activity MainActivity starts first; !! throws if that intent
     * has no component.
     */
    private fun splashRoutesTo(): String {
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return nextStarted(splash).component!!.className
    }

    @Test
    fun unreachableBackEndEndsOnWelcomeWithTokenCleared() {
        // ServerSocket(0) takes a free local port and use closes it at once. The base URL then
        // points at a port where nothing listens, so each request fails to connect.
        ApiConfig.baseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        MySharedPreferences.saveString(app, "token", "old-token")
        assertEquals(StartActivity::class.java.name, splashRoutesTo())
        // The stale token is cleared to "".
        assertEquals("", pref("token"))
    }

    @Test
    fun splashStoresSettingsAndOpensWelcomeWithoutToken() {
        assertEquals(StartActivity::class.java.name, splashRoutesTo())
        // With no token, the splash still stores the setting and a non-empty categories
        // preference.
        assertNotNull(pref("setting"))
        assertTrue(pref("categories")!!.isNotEmpty())
    }

    @Test
    fun splashOpensTheMenuOfTheSavedRole() {
        MySharedPreferences.saveString(app, "token", "client-token")
        assertEquals(MainMenuActivity::class.java.name, splashRoutesTo())
        assertEquals("client-token", app.token)
        // The same token with status_user 1 opens the courier menu instead of the client one.
        MySharedPreferences.saveInt(app, "status_user", 1)
        assertEquals(CourierMainMenuActivity::class.java.name, splashRoutesTo())
    }

    @Test
    fun welcomeButtonsOpenTheirScreens() {
        val welcome = launch<StartActivity>(Robolectric.buildActivity(MainActivity::class.java).setup().get().let { nextStarted(it) })
        assertTrue(texts(welcome.window.decorView).isNotEmpty())
        val cases = listOf(
            R.id.btnStartNow to RegistrationActivity::class.java,
            R.id.btnLogin to LoginActivity::class.java,
            R.id.btnSkipNow to MainMenuActivity::class.java,
            R.id.btnBecomeACourier to CourierStartActivity::class.java,
        )
        for ((button, screen) in cases) {
            press(welcome.findViewById(button))
            val started = nextStarted(welcome)
            assertEquals(screen.name, started.component!!.className)
            // Skip now must also mark the client menu's intent with notLogin = true.
            if (screen == MainMenuActivity::class.java) assertTrue(started.getBooleanExtra("notLogin", false))
        }
    }
}
