/*
 * Koin definition that builds OrdersViewModel, resolving UserRepository from the container
 * whenever Koin runs it.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.client.viewmodel.OrdersViewModel

import org.koin.core.definition.Definition

val ordersViewModelDefinition: Definition<OrdersViewModel> = {
    OrdersViewModel(get(UserRepository::class))
}
