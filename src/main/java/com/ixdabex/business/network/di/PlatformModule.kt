package com.ixdabex.business.network.di

import android.content.Context
import com.ixdabex.business.network.contract.NetworkPlatformCapability
import com.ixdabex.business.network.contract.NetworkUtils
import org.koin.core.module.Module
import org.koin.dsl.module

object PlatformModule {
    val module: Module = module {
        /**
         * Binds a single instance of [NetworkPlatformCapability] created
         * from the [Context] provided by Koin.
         */
        single<NetworkPlatformCapability> {
            // Koin throws on the first request for this single if no Context was supplied to the
            // container.
            val context: Context = get()
            NetworkPlatformCapability(context)
        }

        // The context is resolved, but the instance does not take it.
        single {
            get<Context>()
            NetworkUtils()
        }
    }
}
