package com.velmerex.delivery.repository

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.payU.api.PayUApiService
import com.velmerex.delivery.payU.api.model.AuthenticateResponse
import com.velmerex.delivery.payU.api.model.paymentmethods.PaymentMethodsRespone

/**
 * PayU's REST calls, answered as DataResult like UserRepository's.
 */
class PayURepository(private val payUApiService: PayUApiService) {

    /**
     * OAuth token of the trusted merchant (clientId/clientSecret: the restaurant's PayU POS) for
     * the buyer known by e-mail and the app's customer id.
     */
    suspend fun loginPayU(
        clientId: String,
        clientSecret: String,
        email: String,
        extCustomerId: String
    ): DataResult<AuthenticateResponse> =
        toDataResult {
            // Positional arguments: they must follow authorize's parameter order, grant type
            // first, then client id, secret, e-mail and customer id.
            payUApiService.authorize("trusted_merchant", clientId, clientSecret, email, extCustomerId)
        }

    /**
     * The buyer's payment methods, with the access token from loginPayU.
     */
    suspend fun retrievePaymentMethodsNew(token: String): DataResult<PaymentMethodsRespone> =
        toDataResult { payUApiService.getPaymentMethods("Bearer $token") }
}
