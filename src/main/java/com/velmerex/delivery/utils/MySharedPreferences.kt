package com.velmerex.delivery.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The app's stored values (token, locale, cached settings, profile, cart...) in one private
 * SharedPreferences file. Objects are kept as their Gson JSON text.
 */
object MySharedPreferences {

    private const val PREFERENCES_NAME = "com.velmerex.delivery.preferences"

    private val gson = Gson()

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun saveString(context: Context, key: String, value: String?) {
        // apply writes to disk in the background. A read in the same process right after it
        // already sees the new value.
        preferences(context).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String, defaultValue: String?): String? =
        preferences(context).getString(key, defaultValue)

    fun saveInt(context: Context, key: String, value: Int) {
        preferences(context).edit().putInt(key, value).apply()
    }

    fun getInt(context: Context, key: String, defaultValue: Int): Int =
        preferences(context).getInt(key, defaultValue)

    /**
     * A null value is stored as the JSON text "null", which getObject reads back as null.
     */
    fun saveObject(context: Context, key: String, value: Any?) {
        preferences(context).edit().putString(key, gson.toJson(value)).apply()
    }

    /**
     * The object saved under key, or null (typed as T, as the callers read it) when nothing is.
     */
    fun <T> getObject(context: Context, key: String, classOfT: Class<T>): T {
        // With nothing stored under the key, json is null and Gson returns null. Text that does
        // not fit classOfT makes fromJson throw.
        val json = preferences(context).getString(key, null)
        return gson.fromJson(json, classOfT)
    }

    fun removeKey(context: Context, key: String) {
        preferences(context).edit().remove(key).apply()
    }
}
