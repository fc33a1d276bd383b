package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.component.analytics.CatalogAnalyticsTracker2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogAnalyticsTrackerDefinition :
    Function2<Scope, ParametersHolder, CatalogAnalyticsTracker2> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogAnalyticsTracker2 {
        // Builds CatalogAnalyticsTracker2 from one dependency, resolved by type. Call-site
        // parameters are ignored.
        return CatalogAnalyticsTracker2(scope.get())
    }
}
