/*
 * Koin factory that produces a ScheduleViewModel backed by the module's registered UserRepository.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.client.viewmodel.ScheduleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScheduleViewModelDefinition :
    Function2<Scope, ParametersHolder, ScheduleViewModel> {
    /**
     * A missing UserRepository registration makes this get call throw at creation.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ScheduleViewModel {
        return (ScheduleViewModel(p1.get<UserRepository>()))
    }

}
