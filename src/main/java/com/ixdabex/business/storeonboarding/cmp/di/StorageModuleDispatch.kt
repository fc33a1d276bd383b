package com.ixdabex.business.storeonboarding.cmp.di

import com.ixdabex.business.storeonboarding.cmp.MapSDKInitializer
import com.ixdabex.business.storeonboarding.cmp.storage.OnboardingDataStore
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import org.koin.core.module.Module

// Id 0 declares the storage definitions; any other id hands the request builder to ktor.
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
                module.factory<FCAddressScreenStepViewModel>(definition = StorageModuleHolder.AddressViewModelFactory())
                return Unit
            }
            else -> return BuildersKt.g(p0 as HttpRequestBuilder)
        }
    }
}
