/*
 * Builds InStoreItemSearchRepository around the scope's HttpClient.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.impl.InStoreItemSearchRepository
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InStoreItemSearchRepositoryDefinition : Function2<Scope, ParametersHolder, InStoreItemSearchRepository> {

    /**
     * Its only dependency is the HttpClient binding, which the dispute definitions and
     * ModifyOrderUtil also request.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): InStoreItemSearchRepository = InStoreItemSearchRepository(
        httpClient = p1.get<HttpClient>()
    )
}
