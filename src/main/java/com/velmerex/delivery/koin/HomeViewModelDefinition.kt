package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.courier.viewmodel.HomeViewModel

import org.koin.core.definition.Definition

/**
 * Supplies HomeViewModel; Koin registers it by type.
 */
val homeViewModelDefinition: Definition<HomeViewModel> = {
    HomeViewModel(get(UserRepository::class))
}
