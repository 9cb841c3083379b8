// Stand-in for PayU's REST API as the app calls it (payU/api/PayUApiService.kt): served by the back-end stand-in,
// which refuses every call, since no payment can be authorised here (billing answers unpaid).
package com.velmerex.backend

class PayUApi(private val store: Store) {
    /**
     * Both always answer 401, while real PayU serves authorised clients.
     */
    fun routes(): List<Route> = listOf(
        Route("POST", "/pl/standard/user/oauth/authorize", Access.PUBLIC, ::authorize),
        Route("GET", "/api/v2_1/paymethods", Access.PUBLIC, ::payMethods),
    )

    private fun authorize(req: Req): Any {
        BackendServer.log("PayU authorize refused for client ${req.str("client_id")}")
        return Reply(401, linkedMapOf("error" to "invalid_client", "error_description" to "Bad client credentials"))
    }

    private fun payMethods(req: Req): Any =
        Reply(401, linkedMapOf("status" to linkedMapOf("statusCode" to "UNAUTHORIZED", "code" to "UNAUTHORIZED",
            "statusDesc" to "Authorization failed")))
}
