package com.ixdabex.business.storeonboarding.cmp.di

import com.ixdabex.business.storeonboarding.cmp.MapSDKInitializer
import com.ixdabex.business.storeonboarding.cmp.storage.OnboardingDataStore
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel
import org.koin.core.module.Module

// Id 0 declares the storage definitions; any other id is an empty request-builder block.
class StorageModuleDispatch(val id: Int) : Function1<Any, Any?> {
    override fun invoke(p0: Any): Any? {
        when (id) {
            0 -> {
                // Any other argument fails this cast with ClassCastException.
                val module = p0 as Module
                // Singles: every view model resolving OnboardingDataStore shares one instance,
                // created on first request.
                module.single<OnboardingDataStore>(definition = OnboardingDataStoreFactory())
                module.single<MapSDKInitializer>(definition = MapSDKInitializerFactory())
                module.factory<FCAddressScreenStepViewModel>(definition = OnboardingStorageModule.FCAddressScreenStepViewModelFactory())
                return Unit
            }
            // The websocket builders' default request block: it leaves the request as it is.
            else -> return Unit
        }
    }
}
