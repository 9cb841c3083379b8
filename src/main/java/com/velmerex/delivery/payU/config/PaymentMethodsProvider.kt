package com.velmerex.delivery.payU.config

import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.payU.api.model.paymentmethods.PaymentMethodsRespone
import com.velmerex.delivery.repository.PaymentMethodsRepository

/**
 * Supplies the payment methods offered to the buyer at PayU checkout.
 */
class PaymentMethodsProvider(private val paymentMethodsRepository: PaymentMethodsRepository) {
    /**
     * Delegates as is; a PayU token must be stored in AuthenticationRepository before this is
     * called.
     */
    suspend fun providePaymentMethods(): DataResult<PaymentMethodsRespone> =
        paymentMethodsRepository.retrievePaymentMethods()
}
