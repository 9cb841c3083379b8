/*
 * Koin factory that produces a PaymentViewModel from the UserRepository resolved in the calling
 * scope.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.client.viewmodel.settings.PaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentViewModelDefinition :
    Function2<Scope, ParametersHolder, PaymentViewModel> {
    /**
     * Each invocation yields a new instance; its lifetime comes from the viewModel registration.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): PaymentViewModel {
        return (PaymentViewModel(p1.get<UserRepository>()))
    }

}
