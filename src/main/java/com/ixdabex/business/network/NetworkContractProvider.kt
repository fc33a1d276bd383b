/*
 * Resolves NetworkApi from Koin each time it is invoked, which lets it serve as a lazy
 * initializer. It uses the component's own scope when the component is a KoinScopeComponent, and
 * otherwise the root scope of that component's Koin.
 */
package com.ixdabex.business.network

import com.ixdabex.business.network.contract.NetworkApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

internal class NetworkContractProvider(
    private val component: KoinComponent
) : Function0<NetworkApi> {
    
    /**
     * Always null here, so the unqualified NetworkApi definition is requested.
     */
    val qualifier: Qualifier? = null

    override fun invoke(): NetworkApi {
        return with(component) {
            val scope = when(val t = this) {
                is KoinScopeComponent -> t.scope
                else -> getKoin().scopeRegistry.rootScope
            }
            scope.get<NetworkApi>(qualifier = qualifier, parameters = null)
        }
    }
}
