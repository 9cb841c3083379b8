/*
 * Koin factory that builds a MenuViewModel around the module's registered UserRepository.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.client.viewmodel.MenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MenuViewModelDefinition : Function2<Scope, ParametersHolder, MenuViewModel> {
    /**
     * The UserRepository is looked up by type from the scope Koin passes in.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): MenuViewModel {
        return (MenuViewModel(p1.get<UserRepository>()))
    }

}
