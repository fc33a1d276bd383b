/*
 * Koin definition function that builds a new AtlasRepository on each call, taking the scope's
 * unqualified HttpClient and ignoring the passed parameters.
 */
package com.ixdabex.business.framework.base.kmp.di

import com.ixdabex.business.framework.base.kmp.atlas.AtlasRepository
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AtlasRepositoryFactory : Function2<Scope, ParametersHolder, AtlasRepository> {
    /**
     * The HttpClient lookup uses no qualifier, so it resolves the scope's default HttpClient
     * definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AtlasRepository =
        AtlasRepository(
            httpClient = scope.get<HttpClient>(qualifier = null, parameters = null),
        )
}
