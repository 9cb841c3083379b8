package com.velmerex.delivery.api.modelApi.points

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Points collected at a restaurant (GET /api/customer/points/collected/{restaurant}); cached under
 * "points".
 */
class PointsResponse {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * A single count, not a list; null when absent.
     */
    @SerializedName("data")
    @Expose
    var data: Int? = null
}
