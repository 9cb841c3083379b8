/*
 * Holds shared string constants, mostly the keys under which values are written and read through
 * MySharedPreferences. Sharing them lets writers and readers such as GetSettings agree on one name
 * per value.
 */
package com.velmerex.delivery.utils

object SettingPref {

    //Profile and Token
    const val AUTHCODE = "AUTHCODE"

    const val SHARED_FCM = "token_fcm"

    /**
     * GetSettings.clearSetting does not remove this key, nor AUTHCODE or SET_LOCALE.
     */
    const val SETTING = "setting"
    const val PROFILE = "profile"

    //SETTINGS

    const val CARD = "card"
    const val STRIPE = "stripe"

    const val SET_LOCALE = "set_locale"
    const val STATUS_USER = "status_user"
    const val REDEEM = "redeem"
    const val NO_REDEEM = "no_redeem"
    const val ADDRESS = "address"
    const val ADDRESS_SELECT = "address_select"
    const val PRODUCT_RECOMMENDED = "product_recommended"
    const val TOKEN = "token"


    const val SCHEDULE_EDIT = "edit_schedule"


    const val TRANSLATIONS = "translation"
    const val LOCALES = "locales"
    const val CATEGORIES = "categories"
    const val PRODUCT = "product"
    const val POINTS = "points"
    const val RATE = "rate"
    const val ORDERS = "orders"
    const val RESTAURANTS = "restaurant"
    const val CART = "cart"
    const val KEY = "KEY"
    /**
     * CURRENCY is a display symbol, not a storage key.
     */
    const val CURRENCY = "zł"

}
