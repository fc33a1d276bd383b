package com.ixdabex.business.storedata.cmp.di

import com.ixdabex.business.storedata.cmp.repository.impl.BusinessEntityRepository
import com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreRepository
import com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreStatusRepositoryImpl
import com.ixdabex.business.storedata.cmp.usecase.BusinessOwnerRefreshUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each single is built on first lookup and shared afterwards; every get() needs a matching
 * definition in some loaded module, or resolution fails then.
 */
object StoreDataModule {
    val module: Module = module {
    // Registered under its concrete class only; a lookup by any other type will not find it.
    single {
        FulfilmentCentreStatusRepositoryImpl(
            client = get()
        )
    }

    single<BusinessEntityRepository> {
        BusinessEntityRepository(
            sessionStore = get(),
            httpClient = get(),
            deviceIdentifier = get(),
            chimeraConfigApi = get(),
            json = get()
        )
    }

    single<FulfilmentCentreRepository> {
        FulfilmentCentreRepository(
            fulfilmentCentreDataStore = get(),
            preferenceStore = get(),
            httpClient = get(),
            atlasApi = get(),
            chimeraConfigApi = get(),
            json = get()
        )
    }

    single<BusinessOwnerRefreshUseCase> {
        BusinessOwnerRefreshUseCase(
            repository = get(),
            taskManager = get()
        )
    }
}
}
