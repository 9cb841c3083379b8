package com.velmerex.delivery

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.modelmain.UserLoginEmail
import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.utils.MySharedPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The repository as the app's Koin module builds it: the stored token and locale travel with each call, and the
 *  back end's answers arrive as the screens read them. */
class DataLayerTest : AppTest() {
    /**
     * Fetched from the Koin context on each use, never cached in the test.
     */
    private val repository get() = GlobalContext.get().get<UserRepository>()

    @Test
    fun answersReachTheScreensWithTheServersMessage() = runBlocking {
        // 401 without a stored token: an Error carrying the server's message
        val refused = repository.getProfile()
        // The cast fails the test if the call did not end in an Error.
        assertEquals("Unauthenticated.", (refused as DataResult.Error).exception.message)
        // the stored token is sent: the profile is the token's user
        val token = synchronized(backend.store) { backend.store.issueToken(backend.store.userByEmail("client@example.com")!!) }
        MySharedPreferences.saveString(app, "token", token)
        val profile = repository.getProfile() as DataResult.Success<ResponsProfile>
        assertEquals("client@example.com", profile.data.data!!.email)
        // 422: passed on with its message and field errors, in the stored locale
        MySharedPreferences.saveString(app, "set_locale", "en")
        // Wrong credentials arrive as a Success whose body carries the message and field errors,
        // unlike the 401 above.
        val wrong = repository.getUsers(UserLoginEmail("client@example.com", "wrong-password")) as DataResult.Success<ResponsLogin>
        assertEquals("These credentials do not match our records.", wrong.data.message)
        assertNotNull(wrong.data.errors)
        MySharedPreferences.saveString(app, "set_locale", "pl")
        // The same request as before; only the stored locale differs, and the message language
        // follows it.
        val polish = repository.getUsers(UserLoginEmail("client@example.com", "wrong-password")) as DataResult.Success<ResponsLogin>
        assertEquals("Podane dane logowania są nieprawidłowe.", polish.data.message)
    }
}
