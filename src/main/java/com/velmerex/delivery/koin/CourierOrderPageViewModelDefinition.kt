/*
 * Koin definition that builds CourierOrderPageViewModel, resolving its single UserRepository
 * dependency from the same container when the lambda runs.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.courier.viewmodel.CourierOrderPageViewModel

import org.koin.core.definition.Definition

val courierOrderPageViewModelDefinition: Definition<CourierOrderPageViewModel> = {
    CourierOrderPageViewModel(get(UserRepository::class))
}
