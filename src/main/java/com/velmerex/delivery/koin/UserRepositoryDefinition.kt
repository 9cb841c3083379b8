/*
 * Builds UserRepository, resolving its apiService argument by type through get().
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.repository.UserRepository

import org.koin.core.definition.Definition

val userRepositoryDefinition: Definition<UserRepository> = {
    UserRepository(
        apiService = get()
    )
}
