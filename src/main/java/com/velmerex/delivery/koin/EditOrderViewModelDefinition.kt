/*
 * Koin definition that builds EditOrderViewModel, looking up UserRepository by its class in the
 * running container.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.client.editorder.EditOrderViewModel

import org.koin.core.definition.Definition

val editViewModelDefinition: Definition<EditOrderViewModel> = {
    EditOrderViewModel(get(UserRepository::class))
}
