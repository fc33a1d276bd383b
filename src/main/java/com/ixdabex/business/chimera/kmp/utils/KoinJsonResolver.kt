/*
 * Used as a lazy initializer, it fetches Json from Koin. It looks in a scoped component's own
 * scope when there is one and in the root scope otherwise, with no qualifier.
 */
package com.ixdabex.business.chimera.kmp.utils

import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

class KoinJsonResolver(val koinComponent: KoinComponent) : Function0<Json> {

    private val qualifier: Qualifier? = null

    override fun invoke(): Json {
        val scope = when (koinComponent) {
            is KoinScopeComponent -> koinComponent.scope
            else -> koinComponent.getKoin().scopeRegistry.rootScope
        }
        return scope.get(Json::class, qualifier, null)
    }

}
