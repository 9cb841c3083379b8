/*
 * Holds fixed strings shared across the app: environment names, server base URLs, an error
 * message, and the default language code.
 */
package com.velmerex.delivery.utils

object Constants {


    const val SANDBOX = "sandbox"

    const val SANDBOX_PARTNERS = "sandbox-partners"

    const val BASE_URL_SANDBOX = "https://secure.snd.payu.com"
    const val BASE_URL_SANDBOX_PARTNERS = "https://secure.sndbeta.payu.com"
    const val BASE_URL_PROD = "https://secure.payu.com"
    const val BASE_URL = "https://admin.aquaroute.example"
    const val URL_SOCKET = "wss://admin.aquaroute.example/wss?token="
    const val ERROR_TOKEN = "Unauthenticated."
    const val DOUBLE_PIZZA = "pizza"
    const val IDR = "1"
    /**
     * GetSettings.getLocale returns this when no locale, or an empty one, is stored.
     */
    const val LAN_DEFAULT = "pl"

    /**
     * This is BASE_URL with a trailing slash.
     */
    const val CONTINUE_URL = "$BASE_URL/"

}
