/*
 * Contract that lets helpers drive a host screen: get its activity, show the loader or popups, and
 * log out or exit.
 */
package com.velmerex.delivery.base

import androidx.appcompat.app.AppCompatActivity

interface CommunicationInterface {
    fun getActivityMy(): AppCompatActivity
    fun logOut()
    fun exitMain()

    fun showLoader(show: Boolean)
    fun filedPoPap(message: String, title: String)
    fun successPoPap(message: String, title: String)
}
