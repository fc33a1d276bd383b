/*
 * Creates a CatalogHomeRepository whose client parameter receives the Ktor HttpClient found in the
 * resolving Koin scope.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.repository.CatalogHomeRepository
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogHomeRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Koin throws from get when no HttpClient is registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        CatalogHomeRepository(
            client = scope.get<HttpClient>(),
        )
}
