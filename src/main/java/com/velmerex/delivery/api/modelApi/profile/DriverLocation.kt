package com.velmerex.delivery.api.modelApi.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The courier's stop state; duration is the rest time in minutes (0 = on duty).
 */
class DriverLocation {
    /**
     * Stays null when the response has no duration key, which is neither rest nor on duty.
     */
    @SerializedName("duration")
    @Expose
    var duration: Int? = null
}
