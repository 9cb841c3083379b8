/*
 * Koin definition that builds DeleteProfileViewModel from a UserRepository, which must be
 * registered in the same Koin container.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.settings.viewmodel.DeleteProfileViewModel

import org.koin.core.definition.Definition

val deleteViewModelDefinition: Definition<DeleteProfileViewModel> = {
    DeleteProfileViewModel(get(UserRepository::class))
}
