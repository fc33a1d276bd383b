/*
 * A single function object acts on its argument according to the variant fixed at construction:
 * variant 0 expects a NavArgumentBuilder and any other variant expects a Koin Module. An argument
 * of the wrong type for the chosen variant fails with a ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.network.contract.NetworkPlatformCapability
import com.ixdabex.business.network.contract.NetworkUtils
import com.ixdabex.business.network.contract.PlatformCapability
import android.content.Context
import com.ixdabex.business.network.utils.AndroidNetworkStatus
import com.ixdabex.business.network.utils.NetworkStatus
import org.koin.core.module.Module
import org.koin.dsl.bind

// Variant 0 gives a nav argument an empty default value; any other variant registers the network singletons.
class NetworkModuleDefinitions(private val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> (arg as NavArgumentBuilder).defaultValue = ""
            else -> with(arg as Module) {
                // The bind call also exposes this singleton as PlatformCapability, so either type
                // resolves to the same instance. Its Context is taken from the graph only when the
                // singleton is first created.
                single<NetworkPlatformCapability> { NetworkPlatformCapability(get<Context>()) } bind PlatformCapability::class
                single<NetworkUtils> { NetworkUtils() }
                // AndroidNetworkStatus is likewise bound as NetworkStatus, so both types return
                // one shared instance.
                single<AndroidNetworkStatus> { AndroidNetworkStatus(get<Context>()) } bind NetworkStatus::class
            }
        }
    }
}
