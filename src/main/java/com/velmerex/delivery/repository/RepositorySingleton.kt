package com.velmerex.delivery.repository

import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.modelmain.UserReg
import com.velmerex.delivery.modelmain.cartuser.cartorder.Data

/**
 * One in-memory holder per process for what the screens pass on to each other: the session token,
 * the last loaded addresses, profile and cart, and the sign-up / password-reset data being typed.
 * Fields (no accessors), so `token = x` and `setToken(x)` both reach the same value.
 */
class RepositorySingleton private constructor() {

    @JvmField
    var token: String = ""

    @JvmField
    var address: ResponsAddress? = null

    @JvmField
    var profile: ResponsProfile? = null

    @JvmField
    var cart: Data? = null

    /**
     * Assigning a new UserReg() discards all sign-up data typed so far.
     */
    @JvmField
    var regUser: UserReg = UserReg()

    /**
     * Same effect as assigning token directly.
     */
    fun setToken(token: String) {
        this.token = token
    }

    fun setCart(cart: Data?) {
        this.cart = cart
    }

    companion object {
        /**
         * Built when the class loads and never reassigned, so it is never null despite its
         * nullable type.
         */
        @JvmField
        val instance: RepositorySingleton? = RepositorySingleton()

        fun getInstance(): RepositorySingleton? = instance
    }
}
