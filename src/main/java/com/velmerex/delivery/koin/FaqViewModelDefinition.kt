/*
 * Koin definition that builds FaqViewModel, resolving UserRepository from the container whenever
 * Koin runs it.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.settings.viewmodel.FaqViewModel

import org.koin.core.definition.Definition

val faqViewModelDefinition: Definition<FaqViewModel> = {
    FaqViewModel(get(UserRepository::class))
}
