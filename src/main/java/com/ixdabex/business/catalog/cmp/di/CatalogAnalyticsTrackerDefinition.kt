package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.component.analytics.CatalogSearchAnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogAnalyticsTrackerDefinition :
    Function2<Scope, ParametersHolder, CatalogSearchAnalyticsTracker> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogSearchAnalyticsTracker {
        // Builds CatalogSearchAnalyticsTracker from one dependency, resolved by type. Call-site
        // parameters are ignored.
        return CatalogSearchAnalyticsTracker(scope.get())
    }
}
