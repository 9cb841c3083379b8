/*
 * Koin definition that builds CheckOutOrderViewModel from the container's UserRepository and
 * PayURepository, looking up each one by its explicit class.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.PayURepository
import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.client.viewmodel.CheckOutOrderViewModel

import org.koin.core.definition.Definition

val checkOutOrderViewModelDefinition: Definition<CheckOutOrderViewModel> = {
    CheckOutOrderViewModel(get(UserRepository::class), get(PayURepository::class))
}
