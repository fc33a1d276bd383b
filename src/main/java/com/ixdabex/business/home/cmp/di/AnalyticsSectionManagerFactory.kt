/*
 * Constructs AnalyticsSectionManager for Koin from four dependencies looked up in the given scope,
 * ignoring the parameters.
 */
package com.ixdabex.business.home.cmp.di

import com.ixdabex.business.home.cmp.manager.AnalyticsSectionManager
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AnalyticsSectionManagerFactory : Function2<Scope, ParametersHolder, AnalyticsSectionManager> {
    /**
     * Named arguments tie each lookup to its parameter, so inferred types follow those parameters;
     * only the gates data pins its type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AnalyticsSectionManager(
        analyticsPreferenceStore = scope.get(),
        fulfilmentCentreDataStore = scope.get(),
        fulfilmentCenterRepository = scope.get(),
        featureGatesData = scope.get<FulfilmentCentreLevelFeatureGatesData>(),
    )
}
