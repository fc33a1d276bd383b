/*
 * Lets one class act as several single-argument functions, picked by the constructor kind. Each
 * branch casts its untyped argument to the type that branch expects and returns either that value
 * or Unit, so a wrong argument type for the chosen kind fails with ClassCastException at the cast.
 * The module branch registers the store data repositories with Koin as singletons, built from
 * StoreDataDefinitions factories.
 */
package com.ixdabex.business.order.cmp.disputes.vm

import com.ixdabex.business.storedata.cmp.di.StoreDataDefinitions
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCentreStatusRepository
import com.ixdabex.business.storedata.cmp.repository.contract.UserRepository
import com.ixdabex.business.storedata.cmp.repository.impl.BusinessEntityRepository
import com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreRepository
import com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreStatusRepositoryImpl
import com.ixdabex.business.storedata.cmp.usecase.BusinessOwnerRefreshUseCase
import io.ktor.client.request.HttpRequestBuilder
import org.koin.core.module.Module
import org.koin.dsl.bind

// Shared function object; [kind] selects which function it performs.
class StoreDataModuleLambda(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p0: Any?): Any? {
        // Kind 0 casts its argument to String, kind 1 fills a Koin module, and any other kind
        // is an empty request block.
        when (kind) {
            0 -> return p0 as String
            1 -> {
                // Registers the store data singletons and their contract bindings.
                val module = p0 as Module
                // A Koin single is created once and then reused; bind also makes UserRepository
                // resolve to this same BusinessEntityRepository instance.
                module.single<BusinessEntityRepository>(
                    definition = StoreDataDefinitions.BusinessEntityRepositoryDefinition()
                ) bind UserRepository::class
                module.single<FulfilmentCentreRepository>(
                    definition = StoreDataDefinitions.FulfilmentCentreRepositoryDefinition()
                ) bind FulfilmentCenterRepository::class
                module.single<FulfilmentCentreStatusRepositoryImpl>(
                    definition = StoreDataDefinitions.FulfilmentCentreStatusRepositoryDefinition()
                ) bind FulfilmentCentreStatusRepository::class
                // Unlike the three repositories above, this use case is registered only under its
                // own type, with no extra bind.
                module.single<BusinessOwnerRefreshUseCase>(
                    definition = StoreDataDefinitions.BusinessOwnerRefreshUseCaseDefinition()
                )
                return Unit
            }
            else -> return (p0 as HttpRequestBuilder).let {}
        }
    }
}
