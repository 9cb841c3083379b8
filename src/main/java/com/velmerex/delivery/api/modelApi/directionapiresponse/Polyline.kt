/*
 * Holds a route's encoded points string as received, without decoding it here.
 */
package com.velmerex.delivery.api.modelApi.directionapiresponse

data class Polyline(
    val points: String
)
