/*
 * Builds PaymentMethodsProvider; get() resolves its single argument by the constructor parameter's
 * type.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.payU.config.PaymentMethodsProvider

import org.koin.core.definition.Definition

val paymentMethodsProviderDefinition: Definition<PaymentMethodsProvider> = {
    PaymentMethodsProvider(get())
}
