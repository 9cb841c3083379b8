/*
 * Builds PaymentMethodsRepository, each get() resolving one constructor argument by that
 * parameter's inferred type.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.PaymentMethodsRepository

import org.koin.core.definition.Definition

val paymentMethodsRepositoryDefinition: Definition<PaymentMethodsRepository> = {
    PaymentMethodsRepository(get(), get())
}
