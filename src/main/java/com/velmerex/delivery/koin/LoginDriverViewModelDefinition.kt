/*
 * Koin definition that builds LoginDriverViewModel from the container's UserRepository, looked up
 * explicitly by class each time the lambda runs.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.courier.login.viewmodel.LoginDriverViewModel

import org.koin.core.definition.Definition

val loginDriverViewModelDefinition: Definition<LoginDriverViewModel> =
    {
        LoginDriverViewModel(get(UserRepository::class))
    }
