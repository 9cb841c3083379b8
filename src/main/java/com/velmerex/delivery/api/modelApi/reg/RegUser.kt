package com.velmerex.delivery.api.modelApi.reg

import com.velmerex.delivery.modelmain.AddressAdd

/**
 * Body of POST /api/customer/register; property names are the JSON keys.
 */
class RegUser {

    var name: String? = null
    var email: String? = null
    var password: String? = null
    /**
     * The snake-case names are the JSON keys, so renaming a property changes the request body.
     */
    var password_confirmation: String? = null
    var phone: String? = null
    var otp_code: String? = null
    var address: AddressAdd? = null

}
