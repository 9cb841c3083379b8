/*
 * Koin factory that creates a RouteViewModel around the UserRepository registered in this module.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.courier.viewmodel.RouteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RouteViewModelDefinition : Function2<Scope, ParametersHolder, RouteViewModel> {
    /**
     * The repository comes from the scope Koin passes in and is looked up by type.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): RouteViewModel {
        return (RouteViewModel(p1.get<UserRepository>()))
    }

}
