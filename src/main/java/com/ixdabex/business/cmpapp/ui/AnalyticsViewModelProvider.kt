/*
 * Resolves the AnalyticsWrapper from Koin on every call, so it can serve as a no-argument factory.
 */
package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.cmpapp.analytics.AnalyticsWrapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

internal class AnalyticsViewModelProvider(val koinComponent: KoinComponent) : Function0<Any> {
    private val qualifier: Qualifier? = null

    override fun invoke(): Any {
        val qualifier = qualifier
        // A component with its own scope resolves there; any other KoinComponent falls back to its
        // Koin instance's root scope.
        val scope = if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
        return scope.get(AnalyticsWrapper::class, qualifier, null)
    }
}
