package com.velmerex.delivery

import android.app.Application
import com.velmerex.delivery.koin.getAppModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The manifest's application: starts Koin with the app module and holds the session's token and
 * whether the main menu should open on the cart.
 */
class MyApplication : Application() {

    var token: String = ""

    var openCart: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // Koin definitions from getAppModule are available only after this has run, once per
        // process.
        startKoin {
            androidContext(this@MyApplication)
            modules(getAppModule())
        }
    }
}
