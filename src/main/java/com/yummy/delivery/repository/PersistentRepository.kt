package com.yummy.delivery.repository

import android.content.Context

/**
 * PayU values that outlive the process: the POS id (the client_id of the first category's PayU
 * account, saved by the Explore screen) and the client secret, in their own SharedPreferences file.
 * posid is also reachable as getPosid()/setPosid(), the way part of the callers use it.
 */
class PersistentRepository(context: Context) {

    private val preferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The JVM names posid()/posid(String) keep the property's accessors from clashing with the
     * explicit getPosid()/setPosid() below.
     */
    @get:JvmName("posid")
    @set:JvmName("posid")
    var posid: String
        get() = preferences.getString(KEY_POS_ID, "") ?: ""
        set(value) {
            // apply() writes to disk in the background, and reads in this process see the value at
            // once.
            preferences.edit().putString(KEY_POS_ID, value).apply()
        }

    val clientSecret: String
        get() = preferences.getString(KEY_CLIENT_SECRET, "") ?: ""

    fun getPosid(): String = posid

    fun setPosid(posid: String) {
        this.posid = posid
    }

    private companion object {
        const val PREFERENCES_NAME = "com.velmerex.delivery.payu"
        const val KEY_POS_ID = "pos_id"
        const val KEY_CLIENT_SECRET = "client_secret"
    }
}
