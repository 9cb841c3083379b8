/*
 * Koin factory that produces a ForgotViewModel, passing it the UserRepository registered in this
 * module.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.courier.login.viewmodel.ForgotViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ForgotViewModelDefinition : Function2<Scope, ParametersHolder, ForgotViewModel> {
    /**
     * The repository is looked up by type, and the lookup throws if none is registered.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ForgotViewModel {
        return (ForgotViewModel(p1.get<UserRepository>()))
    }

}
