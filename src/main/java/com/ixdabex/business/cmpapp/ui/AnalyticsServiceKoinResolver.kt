/*
 * Acts as a no-argument function that fetches an AnalyticsHolder from Koin on every call. The
 * resolver stores only the component, so each lookup runs against whatever scope that component
 * exposes at call time.
 */
package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.cmpapp.analytics.AnalyticsHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

@Suppress("ClassNaming")
class AnalyticsServiceKoinResolver(
    private val component: KoinComponent,
) : () -> AnalyticsHolder {
    /**
     * Null, so no qualifier narrows the lookup.
     */
    private val qualifier: Qualifier? = null

    // Resolves from the component's own scope when it has one, else from the root scope.
    override fun invoke(): AnalyticsHolder =
        component
            .let {
                if (it is KoinScopeComponent) {
                    it.scope
                } else {
                    it.getKoin().scopeRegistry.rootScope
                }
            }
            .get(clazz = AnalyticsHolder::class, qualifier = qualifier)
}
