/*
 * Keeps one cart Data in memory; getData returns null until setData has stored one.
 */
package com.velmerex.delivery.view.client.viewmodel

import androidx.lifecycle.ViewModel
import com.velmerex.delivery.modelmain.cartuser.cartorder.Data

class CheckoutViewModel : ViewModel() {

    private var cart: Data? = null

    fun setData(newData: Data) {
        cart = newData
    }

    fun getData(): Data? = cart
}
