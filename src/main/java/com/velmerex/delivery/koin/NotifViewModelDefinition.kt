/*
 * Koin factory that creates a NotifViewModel backed by the UserRepository registered in the
 * module.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.yummy.delivery.view.courier.main.ui.notification.viewmodel.NotifViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotifViewModelDefinition : Function2<Scope, ParametersHolder, NotifViewModel> {
    /**
     * The get call throws if no UserRepository is registered in the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): NotifViewModel {
        return (NotifViewModel(p1.get<UserRepository>()))
    }

}
