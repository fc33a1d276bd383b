/*
 * Wraps the scope's HttpClient in a DisputeHttpClientHolder.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.disputes.repository.DisputeHttpClientHolder
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DisputeRemoteApiDefinition : Function2<Scope, ParametersHolder, DisputeHttpClientHolder> {

    /**
     * No client is built here; the holder carries whichever HttpClient the container returns, with
     * that client's configuration.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DisputeHttpClientHolder = DisputeHttpClientHolder(p1.get<HttpClient>())
}
