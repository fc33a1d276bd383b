/*
 * Creates HomeScreenViewModel for Koin by looking up thirteen collaborators in the scope and
 * passing them positionally; the parameters holder is never read. Among them are
 * AnalyticsContextHolder and AnalyticsSectionManager, the types AnalyticsLoggerFactory and
 * AnalyticsSectionManagerFactory construct, and HomeConfigPreferenceStore, which chimeraModule
 * registers as a singleton.
 */
package com.ixdabex.business.home.cmp.di

import com.ixdabex.business.application.base.cmp.HomeScreenFeatureFlagFlow
import com.ixdabex.business.application.base.cmp.util.BatteryOptimizationChecker
import com.ixdabex.business.application.base.cmp.util.PermissionChecker
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.home.cmp.analytics.AnalyticsContextHolder
import com.ixdabex.business.home.cmp.chimera.HomeConfigPreferenceStore
import com.ixdabex.business.home.cmp.manager.AnalyticsSectionManager
import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel
import com.ixdabex.business.order.cmp.contract.NudgePreferenceContract
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeScreenViewModelFactory :
    Function2<Scope, ParametersHolder, HomeScreenViewModel> {
    /**
     * Each get names its type explicitly, so the argument order here must match the constructor's
     * parameter order; a swap between unrelated types fails to compile. Resolution happens when
     * Koin calls invoke, and a type with no definition in the scope makes that call throw instead
     * of building the view model.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = HomeScreenViewModel(
        scope.get<TaskManager>(),
        scope.get<CurrentFulfilmentCentreDataStore>(),
        scope.get<FulfilmentCentreLevelFeatureGatesData>(),
        scope.get<OrderScreenContract>(),
        scope.get<AnalyticsContract>(),
        scope.get<AnalyticsContextHolder>(),
        scope.get<AnalyticsSectionManager>(),
        scope.get<NudgePreferenceContract>(),
        scope.get<HomeScreenFeatureFlagFlow>(),
        scope.get<PermissionChecker>(),
        scope.get<BatteryOptimizationChecker>(),
        scope.get<HomeConfigPreferenceStore>(),
        scope.get<FeatureManager>(),
    )
}
