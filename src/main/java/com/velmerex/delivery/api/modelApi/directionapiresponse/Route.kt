/*
 * One route, keeping only its overview_polyline object from the JSON.
 */
package com.velmerex.delivery.api.modelApi.directionapiresponse

data class Route(
    val overview_polyline: Polyline
)
