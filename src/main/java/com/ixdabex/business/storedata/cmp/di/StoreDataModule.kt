/*
 * Registers Koin singletons for the store-data repositories and the business-owner refresh use
 * case. Every argument is resolved with get() when a definition is first requested, so the session
 * store, HTTP client, JSON, API clients, preference store, data stores and task manager must
 * already be bound in another loaded module.
 */
package com.ixdabex.business.storedata.cmp.di

import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCentreStatusRepository
import com.ixdabex.business.storedata.cmp.repository.contract.UserRepository
import com.ixdabex.business.storedata.cmp.repository.impl.BusinessEntityRepository
import com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreRepository
import com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreStatusRepositoryImpl
import com.ixdabex.business.storedata.cmp.usecase.BusinessOwnerRefreshUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val storeDataModule: Module = module {
    // Each repository is also bound to its contract, which the view models ask for.
    single {
        // With no type parameter, the implementation class is the primary type; the bind makes the
        // status contract resolve to this same instance.
        FulfilmentCentreStatusRepositoryImpl(
            client = get()
        )
    } bind FulfilmentCentreStatusRepository::class

    single<BusinessEntityRepository> {
        BusinessEntityRepository(
            sessionStore = get(),
            httpClient = get(),
            deviceIdentifier = get(),
            chimeraConfigApi = get(),
            json = get()
        )
    } bind UserRepository::class

    single<FulfilmentCentreRepository> {
        FulfilmentCentreRepository(
            fulfilmentCentreDataStore = get(),
            preferenceStore = get(),
            httpClient = get(),
            atlasApi = get(),
            chimeraConfigApi = get(),
            json = get()
        )
    } bind FulfilmentCenterRepository::class

    // Each repository here is a single bound to its contract, so whichever of the two types this
    // parameter asks for, it gets the shared instance.
    single<BusinessOwnerRefreshUseCase> {
        BusinessOwnerRefreshUseCase(
            repository = get(),
            taskManager = get()
        )
    }
}
