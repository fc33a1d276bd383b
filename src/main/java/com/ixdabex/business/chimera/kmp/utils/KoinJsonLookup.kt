/*
 * When invoked, resolves Json from Koin. It uses the component's own scope if the component is a
 * KoinScopeComponent and the root scope otherwise, with no qualifier and no parameters.
 */
package com.ixdabex.business.chimera.kmp.utils

import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

class KoinJsonLookup(val koinComponent: KoinComponent) : Function0<Json> {
    private val qualifier: Qualifier? = null
    override fun invoke(): Json {
        val scope =
            when (koinComponent) {
                is KoinScopeComponent -> koinComponent.scope
                else -> koinComponent.getKoin().scopeRegistry.rootScope
            }
        return scope.get(Json::class, qualifier, null)
    }
}
