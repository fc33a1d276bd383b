package com.ixdabex.business.tstoresync.kmp.di

import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val TStoreNetworkModule: Module = module {
    // One shared instance per Koin application; both arguments are resolved by type.
    single { TStoreNetworkDataSource(get(), get()) }
}
