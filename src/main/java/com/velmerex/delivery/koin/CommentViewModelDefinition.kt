/*
 * Koin factory that builds a CommentViewModel on top of the module's registered UserRepository.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.view.courier.viewmodel.CommentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommentViewModelDefinition : Function2<Scope, ParametersHolder, CommentViewModel> {
    /**
     * A missing UserRepository registration makes this get call throw.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): CommentViewModel {
        return (CommentViewModel(p1.get<UserRepository>()))
    }

}
