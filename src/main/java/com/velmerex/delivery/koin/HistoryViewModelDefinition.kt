/*
 * Koin definition that builds HistoryViewModel, resolving UserRepository from the container
 * whenever Koin runs it.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.courier.viewmodel.HistoryViewModel

import org.koin.core.definition.Definition

val historyViewModelDefinition: Definition<HistoryViewModel> = {
    HistoryViewModel(get(UserRepository::class))
}
