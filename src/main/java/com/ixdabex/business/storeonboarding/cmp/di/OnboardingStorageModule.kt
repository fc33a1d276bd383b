/*
 * Exposes the onboarding storage Koin module and a factory for the address step view model; the
 * module is created and filled once, the first time this object is accessed.
 */
package com.ixdabex.business.storeonboarding.cmp.di

import android.app.Application
import com.ixdabex.business.framework.base.kmp.atlas.PlaceDetailsSource
import com.ixdabex.business.storeonboarding.cmp.MapSDKInitializer
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingAnalytics
import com.ixdabex.business.storeonboarding.cmp.storage.OnboardingDataStore
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnboardingStorageModule {
    // The module's definitions are registered by the declaration block
    val module: Module = Module(false).apply {
        // The dispatch object fills this same module in place through apply, so its definitions
        // are registered before module is first read.
        StorageModuleDispatch(0).invoke(this)
    }

    class FCAddressScreenStepViewModelFactory : Function2<Scope, ParametersHolder, FCAddressScreenStepViewModel> {
        override fun invoke(scope: Scope, params: ParametersHolder): FCAddressScreenStepViewModel {
            // All seven dependencies are resolved by type from the scope, and params is ignored;
            // if any type has no definition reachable from the scope, get throws and no view model
            // is built.
            return FCAddressScreenStepViewModel(
                scope.get<PlaceDetailsSource>(),
                scope.get<TaskManager>(),
                scope.get<Application>(),
                scope.get<OnboardingDataStore>(),
                scope.get<OnboardingAnalytics>(),
                scope.get<Logger>(),
                scope.get<MapSDKInitializer>()
            )
        }
    }
}
