/*
 * Builds a CatalogCreateRepository from two Koin-resolved dependencies, the Ktor HttpClient and a
 * CatalogApiErrorMappingUtil.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.repository.CatalogCreateRepository
import com.ixdabex.business.catalog.cmp.util.CatalogApiErrorMappingUtil
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogCreateRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Both are fetched in argument order; if either has no definition, Koin throws and no
     * repository is created.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        CatalogCreateRepository(
            httpClient = scope.get<HttpClient>(),
            errorMappingUtil = scope.get<CatalogApiErrorMappingUtil>(),
        )
}
