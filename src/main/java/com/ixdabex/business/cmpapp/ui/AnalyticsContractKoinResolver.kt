/*
 * Acts as a no-argument function that fetches an AnalyticsContract from Koin on every call. The
 * resolver holds no instance itself, so the lookup happens at call time rather than at
 * construction.
 */
package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

@Suppress("ClassNaming")
class AnalyticsContractKoinResolver(
    private val component: KoinComponent,
) : () -> AnalyticsContract {
    /**
     * Kept null, so the unqualified definition is requested.
     */
    private val qualifier: Qualifier? = null

    // Resolves from the component's own scope when it has one, else from the root scope.
    override fun invoke(): AnalyticsContract =
        component
            .let {
                if (it is KoinScopeComponent) {
                    it.scope
                } else {
                    it.getKoin().scopeRegistry.rootScope
                }
            }
            .get(clazz = AnalyticsContract::class, qualifier = qualifier)
}
