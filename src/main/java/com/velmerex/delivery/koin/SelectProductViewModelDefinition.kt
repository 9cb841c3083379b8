/*
 * Koin definition that builds SelectProductViewModel, resolving its single UserRepository
 * dependency from the same container when the lambda runs.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.client.selectproduct.SelectProductViewModel

import org.koin.core.definition.Definition

val selectProductViewModelDefinition: Definition<SelectProductViewModel> = {
    SelectProductViewModel(get(UserRepository::class))
}
