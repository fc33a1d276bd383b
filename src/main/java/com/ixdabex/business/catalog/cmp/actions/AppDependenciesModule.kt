/*
 * Registers app-wide Koin definitions when invoked with a Koin Module under any caseId other than
 * 0. These are singletons for preference storage, the network data store, client configuration and
 * platform client, device ids, analytics holders and application state, plus factories for two
 * activity view models. Each definition resolves its constructor arguments through get() when it
 * is first requested, so every type it asks for must be registered in some loaded module by then.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.cmpapp.analytics.AnalyticsHolder
import com.ixdabex.business.cmpapp.analytics.AnalyticsWrapper
import com.ixdabex.business.cmpapp.di.CmpDiFunction
import com.ixdabex.business.cmpapp.network.NetworkClientPlatformAPI
import com.ixdabex.business.cmpapp.vm.DeeplinkHandlerActivityVM
import com.ixdabex.business.cmpapp.vm.MainActivityViewModel
import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.deviceidentification.kmm.DeviceIdProvider
import com.ixdabex.business.framework.base.kmp.appState.AndroidApplicationState
import com.ixdabex.business.network.contract.NetworkApi
import com.ixdabex.business.network.contract.NetworkClientConfiguration
import com.ixdabex.business.network.datastore.NetworkDataStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * caseId selects the branch of invoke, and each branch casts p to the type it expects, so a
 * mismatched argument throws ClassCastException.
 */
class AppDependenciesModule(private val caseId: Int) : (Any?) -> Unit {
  override fun invoke(p: Any?) {
    when (caseId) {
      0 -> {
        val it = p as ProductDetailsFormImageState
      }
      else -> {
        val it = p as Module

        it.single<CorePreferenceStore> { CorePreferenceStore(get<Context>()) }
        // Inside the definition, this is the resolving Koin scope and it is the definition's
        // parameters. Both go to CmpDiFunction(0), whose result is cast to NetworkDataStore.
        it.single<NetworkDataStore> { CmpDiFunction(0)(this, it) as NetworkDataStore }
        it.single<NetworkClientConfiguration>(definition = NetworkContractFactory(1))
        // bind registers the same singleton under NetworkApi as well, so both types resolve to one
        // instance; DeviceIdGenerator is bound the same way below.
        it.single<NetworkClientPlatformAPI> { NetworkClientPlatformAPI(get(), apiConfig = get(), get(), get()) } bind NetworkApi::class
        it.single<DeviceIdProvider> { DeviceIdProvider(factory = get(), preferenceStore = get()) } bind DeviceIdGenerator::class
        it.single<AnalyticsHolder> { AnalyticsHolder(get()) }
        it.single<AnalyticsWrapper> { AnalyticsWrapper(get()) }
        it.single<AndroidApplicationState> { AndroidApplicationState() }
        // factory builds a new view model on every request, unlike the single definitions above.
        it.factory<DeeplinkHandlerActivityVM> { DeeplinkHandlerActivityVM(get(), get(), get(), get(), get(), get()) }
        it.factory<MainActivityViewModel> { MainActivityViewModel(taskManager = get(), crmConfig = get(), preferenceStore = get()) }
      }
    }
  }
}
