/*
 * Assembles FulfilmentCentreSettingsViewModel for Koin by resolving its nine constructor arguments
 * from the scope, passed positionally in constructor order.
 */
package com.ixdabex.business.home.cmp.di

import com.ixdabex.business.home.cmp.chimera.HomeConfigPreferenceStore
import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FulfilmentCentreSettingsViewModelFactory : Function2<Scope, ParametersHolder, FulfilmentCentreSettingsViewModel> {
    /**
     * Most lookups infer their type from the matching constructor parameter; the fourth and
     * seventh name FulfilmentCentreLevelFeatureGatesData and HomeConfigPreferenceStore, so those
     * positions must keep accepting those types.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = FulfilmentCentreSettingsViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get<FulfilmentCentreLevelFeatureGatesData>(),
        scope.get(),
        scope.get(),
        scope.get<HomeConfigPreferenceStore>(),
        scope.get(),
        scope.get(),
    )
}
