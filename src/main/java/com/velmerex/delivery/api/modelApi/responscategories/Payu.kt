/*
 * Holds the string under the "client_id" JSON key, parsed by Gson; it stays null when the key is
 * missing.
 */
package com.velmerex.delivery.api.modelApi.responscategories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Payu {

    @SerializedName("client_id")
    @Expose
    var clientId: String? = null

}
