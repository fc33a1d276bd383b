/*
 * Supplies Koin factories for the token manager, the token provider and the server time
 * repository. Each factory is a function object that takes its dependencies from the resolving
 * scope and ignores the parameters it is passed, so the result depends only on what the scope
 * already holds. The module's own contents come from applying CatalogNavLambda(3) to the module
 * builder.
 */
package com.ixdabex.business.network.di

import com.ixdabex.business.catalog.cmp.navigation.CatalogNavLambda
import com.ixdabex.business.network.datastore.NetworkDataStore
import com.ixdabex.business.network.servertime.ServerTimeRepository
import com.ixdabex.business.network.token.OlympusTokenManager
import com.ixdabex.business.network.token.TokenProvider
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object NetworkModule {
    val module: Module = module {
        // The module builder is passed as the receiver here, so whatever this module declares
        // comes from this call.
        CatalogNavLambda(3)(this)
    }

    /**
     * Needs an HttpClient and a Logger already bound in the scope; Koin's get throws if either is
     * missing.
     */
    class TokenManagerDefinition : Function2<Scope, ParametersHolder, OlympusTokenManager> {
        override fun invoke(scope: Scope, parameter: ParametersHolder): OlympusTokenManager {
            val client = scope.get<HttpClient>()
            val logger = scope.get<Logger>()
            return OlympusTokenManager(client, logger)
        }
    }

    /**
     * Only a CorePreferenceStore is needed, so this factory does not depend on any HTTP setup.
     */
    class TokenProviderDefinition : Function2<Scope, ParametersHolder, TokenProvider> {
        override fun invoke(scope: Scope, parameter: ParametersHolder): TokenProvider {
            val preference = scope.get<CorePreferenceStore>()
            return TokenProvider(preference)
        }
    }

    /**
     * Needs HttpClient, NetworkDataStore and CoroutineTaskManager bound in the same graph; a
     * missing one makes get throw when this runs.
     */
    class ServerTimeDefinition : Function2<Scope, ParametersHolder, ServerTimeRepository> {
        override fun invoke(scope: Scope, parameter: ParametersHolder): ServerTimeRepository {
            val client = scope.get<HttpClient>()
            val dataStore = scope.get<NetworkDataStore>()
            val taskManager = scope.get<CoroutineTaskManager>()
            return ServerTimeRepository(client, dataStore, taskManager)
        }
    }
}
