/*
 * Koin factory that creates a ForgotClientViewModel from the UserRepository found in the calling
 * scope.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.client.viewmodel.ForgotClientViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ForgotClientViewModelDefinition :
    Function2<Scope, ParametersHolder, ForgotClientViewModel> {
    /**
     * Each call yields a fresh view model; Koin's viewModel DSL decides its lifetime.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ForgotClientViewModel {
        return (ForgotClientViewModel(p1.get<UserRepository>()))
    }

}
