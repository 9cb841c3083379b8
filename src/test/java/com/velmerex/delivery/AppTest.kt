package com.velmerex.delivery

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.provider.FirebaseInitProvider
import com.velmerex.backend.BackendServer
import com.velmerex.delivery.api.ApiConfig
import com.velmerex.delivery.utils.MySharedPreferences
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Base of the app's tests: the back-end stand-in on a free loopback port, the app's base URL pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendServer

    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun startBackend() {
        // what the host does from the manifest's provider entry (Robolectric installs no provider by itself)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.velmerex.delivery.firebaseinitprovider")
        backend = BackendServer(0).start()
        ApiConfig.baseUrl = backend.baseUrl
    }

    @After
    fun stopAll() {
        stopKoin()
        backend.stop()
        ApiConfig.baseUrl = null
    }

    fun pref(key: String): String? = MySharedPreferences.getString(app, key, "")

    /** The app's start for a seeded account (client@example.com or courier@example.com) already logged in: the splash
     *  routes to that role's menu, which is returned started. */
    fun startLoggedIn(courier: Boolean = false): Activity {
        val token = synchronized(backend.store) {
            backend.store.issueToken(backend.store.userByEmail(if (courier) "courier@example.com" else "client@example.com")!!)
        }
        MySharedPreferences.saveString(app, "token", token)
        MySharedPreferences.saveInt(app, "status_user", if (courier) 1 else 0)
        return launch(nextStarted(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
    }

    /** Runs the main looper (and the clock, for timers) until [done] holds, waiting for the back end's answers. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /** The next activity [from] started, once it starts. */
    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** Starts the screen the intent names, as the host would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
            .also { controllers[it.get()] = it }.get()

    /** A launched screen turned: the host re-creates it, with its saved state and its shown sheets, and this is the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> rotate(screen: T): T =
        controllers.remove(screen)!!.recreate().also { controllers[it.get()] = it }.get() as T

    /** A finger's tap on [view]: it is shown, scrolled into its window as a user would, and big enough to hit. */
    fun press(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        assertTrue("$name is not shown", view.isShown)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = Rect()
        val finger = 32 * view.resources.displayMetrics.density
        assertTrue("$name is out of the window", view.getGlobalVisibleRect(seen))
        assertTrue("$name is ${seen.width()}x${seen.height()} px, too small for a finger", seen.width() >= finger && seen.height() >= finger)
        view.performClick()
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** A left swipe over row [position], as a finger would drag it. */
    fun swipeLeft(list: RecyclerView, position: Int) {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val y = row.top + row.height / 2f
        val x0 = list.width * 0.9f
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, dt: Long) {
            val e = MotionEvent.obtain(t, t + dt, action, x, y, 0)
            list.dispatchTouchEvent(e)
            e.recycle()
        }
        send(MotionEvent.ACTION_DOWN, x0, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, x0 - i * list.width * 0.08f, i * 16L)
        send(MotionEvent.ACTION_UP, x0 - list.width * 0.8f, 176)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
