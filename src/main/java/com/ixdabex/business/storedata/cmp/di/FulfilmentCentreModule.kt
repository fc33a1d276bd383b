package com.ixdabex.business.storedata.cmp.di

import android.content.Context
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import org.koin.core.module.Module
import org.koin.dsl.module

val fulfilmentCentreModule: Module = module {
    // Both stores need the Android Context bound in another loaded module before either is first resolved.
    single<CurrentFulfilmentCentreDataStore> {
        CurrentFulfilmentCentreDataStore(
            context = get<Context>()
        )
    }

    single<FulfilmentCentreLevelFeatureGatesData> {
        FulfilmentCentreLevelFeatureGatesData(
            context = get<Context>()
        )
    }
}
