/*
 * Builds PayURepository, letting get() infer the dependency's type from the constructor parameter.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.PayURepository

import org.koin.core.definition.Definition

val payURepositoryDefinition: Definition<PayURepository> = {
    PayURepository(get())
}
