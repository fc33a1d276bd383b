/*
 * Registers TStoreNetworkDataSource singletons in Koin, once unqualified and once per sync unit
 * name, built either inline or through the definition functions.
 */
package com.ixdabex.business.tstoresync.kmp.di

import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object TStoreNetworkModule {
    val module: Module = module {
        // Each single, qualified or not, holds its own instance, so this module yields five
        // separate data sources.
        single { TStoreNetworkDataSource(get(), get()) }
        // The sync units read their data source under their own name.
        single(named("ORDERS")) { TStoreServiceDefinition(0)(this, it) as TStoreNetworkDataSource }
        single(named("INSTORE_ORDERS")) { TStoreDataSourceFactory()(this, it) as TStoreNetworkDataSource }
        single(named("PAY_BILL")) { TStoreNetworkDataSourceFactory()(this, it) as TStoreNetworkDataSource }
        single(named("DISPUTES")) { TStoreNetworkDataSourceFactory()(this, it) as TStoreNetworkDataSource }
    }
}
