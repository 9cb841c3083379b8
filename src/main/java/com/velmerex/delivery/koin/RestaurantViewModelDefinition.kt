/*
 * Koin factory that builds a RestaurantViewModel, the only one here that needs two repositories.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.PayURepository
import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.client.viewmodel.RestaurantViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestaurantViewModelDefinition :
    Function2<Scope, ParametersHolder, RestaurantViewModel> {
    /**
     * UserRepository and PayURepository are both resolved by type, and a missing registration for
     * either one makes the call throw.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): RestaurantViewModel {
        return (RestaurantViewModel(p1.get<UserRepository>(), p1.get<PayURepository>()))
    }

}
