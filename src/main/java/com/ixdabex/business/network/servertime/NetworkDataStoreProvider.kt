/*
 * Acts as a function that looks up a NetworkDataStore in Koin on every call, so callers can put
 * off resolving the store until they need it.
 */
package com.ixdabex.business.network.servertime

import com.ixdabex.business.network.datastore.NetworkDataStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

class NetworkDataStoreProvider(
    val koinComponent: KoinComponent,
) : () -> NetworkDataStore {

    /**
     * This is fixed at null, so every lookup asks for the unqualified NetworkDataStore definition.
     */
    val qualifier: Qualifier? = null

    // Resolves from the component's own scope when it has one, otherwise from Koin's root scope.
    @OptIn(KoinInternalApi::class)
    override fun invoke(): NetworkDataStore {
        val scope = if (koinComponent is KoinScopeComponent) {
            koinComponent.scope
        } else {
            koinComponent.getKoin().scopeRegistry.rootScope
        }
        return scope.get(qualifier = qualifier)
    }
}
