package com.ixdabex.business.order.cmp.ui.component.instore

import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import android.content.Context
import io.ktor.client.request.HttpRequestBuilder
import org.koin.core.module.Module

/**
 * One-argument callback whose behaviour is selected by [kind].
 */
class OneArgumentAction(val kind: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        // Kind 0 returns the argument unchanged. Kinds other than 0 and 1 require an
        // HttpRequestBuilder.
        return when (kind) {
            0 -> argument as String
            1 -> {
                // The cast throws ClassCastException if kind 1 is invoked with anything but a Koin
                // Module.
                val module = argument as Module
                // Registers the fulfilment centre stores as singletons
                module.single<CurrentFulfilmentCentreDataStore> { CurrentFulfilmentCentreDataStore(context = get<Context>()) }
                // Each single registration yields one shared instance per module for that type.
                module.single<FulfilmentCentreLevelFeatureGatesData> { FulfilmentCentreLevelFeatureGatesData(context = get<Context>()) }
                Unit
            }
            // The empty request block: the argument is only type-checked.
            else -> {
                argument as HttpRequestBuilder
                Unit
            }
        }
    }
}
