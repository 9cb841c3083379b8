/*
 * Payload of a PayU checkout reply: the created order id and a redirect address.
 */
package com.velmerex.delivery.api.modelApi.responsecheckout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayUData {

    @SerializedName("orderId")
    @Expose
    var orderId: Int? = null

    /**
     * The property name differs from its JSON key, "redirectUriMain".
     */
    @SerializedName("redirectUriMain")
    @Expose
    var redirectUri: String? = null
}
