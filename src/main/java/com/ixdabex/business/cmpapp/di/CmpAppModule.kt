/*
 * Declares the app's Koin definitions: singletons for the network client, device id provider,
 * analytics and application state, plus two view models. Constructor arguments come from get(), so
 * each type they need must be declared in a loaded module, or Koin throws when the definition is
 * first resolved. Singletons are created once on first request and then shared.
 */
package com.ixdabex.business.cmpapp.di

import com.ixdabex.business.compose.InitialisationHandler
import com.ixdabex.business.cmpapp.analytics.AnalyticsHolder
import com.ixdabex.business.cmpapp.analytics.AnalyticsWrapper
import com.ixdabex.business.cmpapp.network.NetworkClientPlatformAPI
import com.ixdabex.business.cmpapp.vm.DeeplinkHandlerActivityVM
import com.ixdabex.business.cmpapp.vm.MainActivityViewModel
import com.ixdabex.business.deviceidentification.kmm.DeviceIdProvider
import com.ixdabex.business.framework.base.kmp.appState.AndroidApplicationState
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.network.contract.NetworkApi

/**
 * Koin definitions of the cmp app.
 */
object CmpAppModule {

    val module: Module = module {
        //Create networkClient for cmp/kmp
        single<NetworkClientPlatformAPI> {
            // Four arguments are resolved by type; only apiConfig is passed by name.
            NetworkClientPlatformAPI(get(), apiConfig = get(), get(), get())
        } bind NetworkApi::class

        // bind also registers this same single instance under DeviceIdGenerator, so both lookups
        // return one object.
        single<DeviceIdProvider> {
            DeviceIdProvider(factory = get(), preferenceStore = get())
        } bind DeviceIdGenerator::class

        // AnalyticsHolder and AnalyticsWrapper each take one resolved dependency, and each is
        // built once.
        single<AnalyticsHolder> {
            AnalyticsHolder(get())
        }

        single<AnalyticsWrapper> {
            AnalyticsWrapper(get())
        }

        single<AndroidApplicationState> {
            AndroidApplicationState()
        }

        // The InitialisationHandler argument names its type explicitly; the other five take their
        // types from the constructor's parameters.
        viewModel {
            DeeplinkHandlerActivityVM(
                get(),
                get(),
                get(),
                get(),
                get<InitialisationHandler>(),
                get(),
            )
        }

        viewModel {
            // Named arguments tie each resolved value to its parameter, so reordering the
            // constructor does not change which value goes where.
            MainActivityViewModel(
                taskManager = get(),
                crmConfig = get(),
                preferenceStore = get()
            )
        }
    }
}
