/*
 * Koin definition that builds a PersistentRepository from the Context resolved in the calling
 * scope, so a Context must be registered there.
 */
package com.velmerex.delivery.koin

import android.content.Context
import com.yummy.delivery.repository.PersistentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PersistentRepositoryDefinition : (Scope, ParametersHolder) -> PersistentRepository {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PersistentRepository(scope.get<Context>())
}
