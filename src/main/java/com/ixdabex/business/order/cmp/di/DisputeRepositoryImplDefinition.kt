/*
 * Builds the DisputeApiClient from the scope's HttpClient and the dispute config repository.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.disputes.repository.DisputeApiClient
import com.ixdabex.business.order.cmp.disputes.repository.DisputeConfigRepository
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DisputeRepositoryImplDefinition : Function2<Scope, ParametersHolder, DisputeApiClient> {

    /**
     * Registered as a single, so one client and the config repository it captured serve every
     * caller for the life of the container.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DisputeApiClient = DisputeApiClient(
        httpClient = p1.get<HttpClient>(),
        configRepository = p1.get<DisputeConfigRepository>()
    )
}
