/*
 * Koin factory that produces a CheckListViewModel backed by the UserRepository registered in this
 * module.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.courier.viewmodel.CheckListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckListViewModelDefinition :
    Function2<Scope, ParametersHolder, CheckListViewModel> {
    /**
     * Koin resolves UserRepository by type and throws if none is registered.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): CheckListViewModel {
        return (CheckListViewModel(p1.get<UserRepository>()))
    }

}
