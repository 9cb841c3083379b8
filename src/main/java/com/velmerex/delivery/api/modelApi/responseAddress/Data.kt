/*
 * Groups three parts of an address response: a nested ActiveAddressCheck, an Address object from
 * this package and a list of strings under "available_cities"; each is null when its key is
 * missing.
 */
package com.velmerex.delivery.api.modelApi.responseAddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("active_address_check")
    @Expose
    var activeAddressCheck: ActiveAddressCheck? = null
    @SerializedName("address")
    @Expose
    var address: Address? = null
    @SerializedName("available_cities")
    @Expose
    var availableCities: List<String>? = null

}
