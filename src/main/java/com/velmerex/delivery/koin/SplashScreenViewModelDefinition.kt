/*
 * Koin definition that builds SplashScreenViewModel from the container's UserRepository and
 * PayURepository, looking up each one by its explicit class.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.SplashScreenViewModel
import com.velmerex.delivery.repository.PayURepository
import com.velmerex.delivery.repository.UserRepository

import org.koin.core.definition.Definition

val splashScreenViewModelDefinition: Definition<SplashScreenViewModel> = {
    SplashScreenViewModel(get(UserRepository::class), get(PayURepository::class))
}
