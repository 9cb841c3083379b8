/*
 * Gson wrapper for the notification response, whose data array maps onto this package's Datum
 * entries.
 */
package com.velmerex.delivery.api.modelApi.responseNotification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationObject {

    @Expose
    @SerializedName("data")
    var data: List<Datum>? = null

}
