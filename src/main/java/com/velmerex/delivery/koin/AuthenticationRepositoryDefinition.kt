/*
 * Koin definition object that builds a new AuthenticationRepository with no arguments, ignoring
 * both the scope and any passed parameters.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.AuthenticationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthenticationRepositoryDefinition : (Scope, ParametersHolder) -> AuthenticationRepository {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AuthenticationRepository()
}
