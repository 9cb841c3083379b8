/*
 * Fits an activity's window around the system bars. On Android 15 and above it installs an insets
 * listener on the decor view that pads the view by the system bar insets. On older versions it
 * only colors the status bar. fromLogin selects the login look: main_color on older versions, and
 * on newer versions bottom padding with the decor background left unchanged.
 */
package com.velmerex.delivery.ext

import android.app.Activity
import android.os.Build
import androidx.core.view.WindowInsetsCompat
import com.velmerex.delivery.R

fun Activity.updateStatusBarSpacing(fromLogin: Boolean = false) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        // Android 15+
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            if(!fromLogin)
            view.setBackgroundColor(getColor(R.color.status_bar_color))
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (fromLogin) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    systemBars.bottom
                )
            }
            // Left and right padding are always 0. For example, with a top inset of 63 and a
            // bottom inset of 42, the login screen gets (0, 63, 0, 42) and other screens get (0,
            // 63, 0, 0).
            view.setPadding(
                0, // Left
                systemBars.top, // Top
                0, // Right
                if (fromLogin) systemBars.bottom else 0 // Bottom
            )
            // Returns the insets unconsumed, so child views still receive them.
            insets
        }
    } else {
        // For Android versions lower than 15
        window.statusBarColor =
            if (fromLogin) getColor(R.color.main_color) else getColor(R.color.status_bar_color)
    }
}

// Same as Activity.updateStatusBarSpacing, for the screens that pass the activity as an argument.
@JvmName("updateStatusBarSpacingOf")
fun updateStatusBarSpacing(activity: Activity, fromLogin: Boolean = false) {
    activity.updateStatusBarSpacing(fromLogin)
}
