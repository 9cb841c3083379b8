package com.velmerex.delivery

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.view.client.MainMenuActivity
import com.velmerex.delivery.view.client.ScheduleItemInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Client jobs 15-19: schedules. */
class ScheduleTest : AppTest() {

    /** Taps a view as a user would (the app's click runs after a 50 ms scale animation). */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun scheduleTab(): MainMenuActivity {
        val menu = startLoggedIn() as MainMenuActivity
        tap(menu.findViewById(R.id.navigation_schedule))
        return menu
    }

    private fun list(activity: Activity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.scheduleItemList)
        waitUntil { list.adapter?.itemCount ?: 0 > 0 && list.childCount > 0 }
        return list
    }

    @Test
    fun scheduleTabListsTheSchedulesAndOpensOne() {
        val menu = scheduleTab()
        val list = list(menu)
        println("LIST " + texts(list))
        tap(list.getChildAt(0))
        val info = launch<ScheduleItemInfoActivity>(nextStarted(menu))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        println("INFO " + texts(info.window.decorView))
    }
}
