/*
 * Produces a CatalogCRRepository backed by the Ktor HttpClient resolved from Koin.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.repository.CatalogCRRepository
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogCRRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each invoke builds a new repository; whether it is reused depends on how the definition is
     * registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        CatalogCRRepository(
            httpClient = scope.get<HttpClient>(),
        )
}
