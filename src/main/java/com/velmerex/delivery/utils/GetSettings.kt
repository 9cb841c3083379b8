/*
 * Reads app settings: the locale comes from MySharedPreferences, and the privacy text and Stripe
 * public key come from the object returned by Helper.getSetting. clearSetting removes a fixed set
 * of stored keys. Every getter that calls Helper.getSetting asserts with !! that the result and
 * its data are non-null, so it throws if either is null.
 */
package com.velmerex.delivery.utils

import android.content.Context
import android.util.Log

object GetSettings {

    /**
     * The !! throws only if getString itself returns null.
     */
    fun getLocale(context: Context): String {
        return MySharedPreferences.getString(context, SettingPref.SET_LOCALE, "")!!
            .ifEmpty { Constants.LAN_DEFAULT }
    }

    /**
     * Finds the translation keyed privacy-policy-content and logs it at error level. If the entry
     * or its value is absent, toString() on the null result returns the text "null" instead of
     * throwing.
     */
    fun getPrivacy(context: Context): String {
        val setting = Helper.getSetting(context)!!

        val food = setting.data!!.translations.find { it.key == "privacy-policy-content" }
        food?.value?.let { Log.e("transletPolice", it) }
        val value = setting.data!!.translations.find { it.key == "privacy-policy-content" }

        return (value?.value).toString()
    }

    /**
     * Reads the same privacy-policy-content entry as getPrivacy, but the !! throws
     * NullPointerException when the entry or its value is missing.
     */
    fun getFAQ(context: Context): String {
        val setting = Helper.getSetting(context)!!

        setting.data!!.translations.find { it.key == "privacy-policy-content" }?.value?.let {
            Log.e(
                "transletPolice", it
            )
        }
        val value = setting.data!!.translations.find { it.key == "privacy-policy-content" }

        return value?.value!!
    }

    /**
     * The translation lookup here only logs; the returned key is stripePublicKey passed through
     * toString().
     */
    fun getStripePublicKey(context: Context): String {
        val setting = Helper.getSetting(context)!!
        setting.data!!.translations.find { it.key == "privacy-policy-content" }?.value?.let {
            Log.e("transletPolice", it)
        }
        return setting.data!!.stripePublicKey.toString()

    }

    /**
     * Only the keys listed here are removed, so values such as the locale and SETTING stay stored.
     */
    fun clearSetting(context: Context) {

        MySharedPreferences.removeKey(context, SettingPref.SHARED_FCM)

        MySharedPreferences.removeKey(context, SettingPref.PROFILE)
        MySharedPreferences.removeKey(context, SettingPref.RESTAURANTS)
        MySharedPreferences.removeKey(context, SettingPref.PRODUCT)
        MySharedPreferences.removeKey(context, SettingPref.CATEGORIES)


        MySharedPreferences.removeKey(context, SettingPref.STATUS_USER)
        MySharedPreferences.removeKey(context, SettingPref.ADDRESS_SELECT)
        MySharedPreferences.removeKey(context, SettingPref.ADDRESS)
        MySharedPreferences.removeKey(context, SettingPref.NO_REDEEM)
        MySharedPreferences.removeKey(context, SettingPref.REDEEM)


        MySharedPreferences.removeKey(context, SettingPref.PRODUCT_RECOMMENDED)
        MySharedPreferences.removeKey(context, SettingPref.TOKEN)

        MySharedPreferences.removeKey(context, SettingPref.CARD)

    }

}
