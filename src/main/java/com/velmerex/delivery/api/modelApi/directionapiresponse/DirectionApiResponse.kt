/*
 * Top-level response that holds the list of routes read from the JSON key routes.
 */
package com.velmerex.delivery.api.modelApi.directionapiresponse

data class DirectionApiResponse(
    val routes: List<Route>
)
