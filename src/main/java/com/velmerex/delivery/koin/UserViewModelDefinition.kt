/*
 * Koin factory that builds a UserViewModel from the UserRepository registered in this module.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.login.UserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserViewModelDefinition : Function2<Scope, ParametersHolder, UserViewModel> {
    /**
     * Each call returns a fresh UserViewModel built on the resolved repository.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): UserViewModel {
        return (UserViewModel(p1.get<UserRepository>()))
    }

}
