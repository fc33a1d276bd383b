package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.network.contract.ComponentMarker
import com.ixdabex.business.network.contract.NetworkPlatformCapability
import com.ixdabex.business.network.contract.NetworkUtilsKt
import com.ixdabex.business.network.contract.PlatformCapability
import com.ixdabex.business.network.di.NetworkCapabilityDefinition
import com.ixdabex.business.network.di.PlatformCapabilityDefinition
import com.ixdabex.business.network.di.ServiceDefinitions
import com.ixdabex.business.network.utils.AndroidNetworkStatus
import com.ixdabex.business.network.utils.NetworkStatus
import org.koin.core.module.Module
import org.koin.dsl.bind

// Variant 0 gives a nav argument an empty default value; any other variant registers the network singletons.
class NetworkModuleDefinitions(private val variant: Int) : Function1<Any?, Unit> {
    /**
     * arg's type depends on variant: a NavArgumentBuilder for 0 and a Koin Module otherwise. Any
     * other type throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> (arg as NavArgumentBuilder).defaultValue = ""
            else -> with(arg as Module) {
                // Each singleton is also bound to a second type, so a lookup by either type
                // returns the same single instance.
                single<NetworkPlatformCapability>(definition = PlatformCapabilityDefinition()) bind PlatformCapability::class
                single<NetworkUtilsKt>(definition = NetworkCapabilityDefinition()) bind ComponentMarker::class
                single<AndroidNetworkStatus>(definition = ServiceDefinitions(0)) bind NetworkStatus::class
            }
        }
    }
}
