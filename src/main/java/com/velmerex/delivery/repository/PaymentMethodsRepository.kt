package com.velmerex.delivery.repository

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.payU.api.PayUApi
import com.velmerex.delivery.payU.api.model.paymentmethods.PaymentMethodsRespone

/**
 * The signed-in buyer's PayU payment methods, read with the session in AuthenticationRepository.
 */
class PaymentMethodsRepository(
    private val payUApi: PayUApi,
    private val authenticationRepository: AuthenticationRepository
) {
    suspend fun retrievePaymentMethods(): DataResult<PaymentMethodsRespone> =
        toDataResult {
            // Reads the token at each call, so a token stored after this repository was built is
            // still used.
            payUApi.getPaymentMethods("Bearer " + authenticationRepository.accessToken)
        }
}
