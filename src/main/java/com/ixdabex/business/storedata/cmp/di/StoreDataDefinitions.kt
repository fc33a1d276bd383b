/*
 * Koin definitions for the store data repositories and the business owner refresh use case,
 * written as classes that implement (Scope, ParametersHolder) -> T so an instance can stand where
 * a definition lambda is expected. Each invoke pulls every constructor argument from the given
 * scope and ignores the parameters.
 */
package com.ixdabex.business.storedata.cmp.di

import com.ixdabex.business.storedata.cmp.repository.impl.BusinessEntityRepository
import com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreRepository
import com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreStatusRepositoryImpl
import com.ixdabex.business.storedata.cmp.usecase.BusinessOwnerRefreshUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The store data singletons as definition objects; each builds its class the way storeDataModule does.
 */
object StoreDataDefinitions {
    class BusinessEntityRepositoryDefinition : (Scope, ParametersHolder) -> BusinessEntityRepository {
        /**
         * Each scope.get() takes its type from the named constructor parameter it fills, and that
         * type picks the binding. If any binding has no definition, Koin throws when the
         * repository is requested, not when the module loads.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder) = BusinessEntityRepository(
            sessionStore = scope.get(),
            httpClient = scope.get(),
            deviceIdentifier = scope.get(),
            chimeraConfigApi = scope.get(),
            json = scope.get()
        )
    }

    class FulfilmentCentreRepositoryDefinition : (Scope, ParametersHolder) -> FulfilmentCentreRepository {
        override fun invoke(scope: Scope, parameters: ParametersHolder) = FulfilmentCentreRepository(
            fulfilmentCentreDataStore = scope.get(),
            preferenceStore = scope.get(),
            httpClient = scope.get(),
            atlasApi = scope.get(),
            chimeraConfigApi = scope.get(),
            json = scope.get()
        )
    }

    class FulfilmentCentreStatusRepositoryDefinition : (Scope, ParametersHolder) -> FulfilmentCentreStatusRepositoryImpl {
        /**
         * The declared result is the concrete Impl class, built from a single client taken from
         * the scope.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder) = FulfilmentCentreStatusRepositoryImpl(client = scope.get())
    }

    class BusinessOwnerRefreshUseCaseDefinition : (Scope, ParametersHolder) -> BusinessOwnerRefreshUseCase {
        /**
         * Koin resolves the repository and task manager when the use case is requested, so these
         * definitions need no registration order among themselves.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder) = BusinessOwnerRefreshUseCase(
            repository = scope.get(),
            taskManager = scope.get()
        )
    }
}
