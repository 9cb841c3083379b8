/*
 * Koin definition that builds LanguageViewModel, resolving UserRepository from the container
 * whenever Koin runs it.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.settings.viewmodel.LanguageViewModel

import org.koin.core.definition.Definition

val languageViewModelDefinition: Definition<LanguageViewModel> = {
    LanguageViewModel(get(UserRepository::class))
}
