package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogAnalyticsDefinition : Function2<Scope, ParametersHolder, CatalogAnalytics> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogAnalytics {
        // baseTracker and actionAnalytics are distinct types, each resolved by its own type.
        // Named arguments keep them from being swapped if the constructor order changes.
        return CatalogAnalytics(
            baseTracker = scope.get(),
            removeImageAnalytics = scope.get(),
            pdpAnalytics = scope.get(),
            listingAnalytics = scope.get(),
            actionAnalytics = scope.get(),
            facetsAnalytics = scope.get(),
        )
    }
}
