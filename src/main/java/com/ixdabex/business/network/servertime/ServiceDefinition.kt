/*
 * Declares a URL-builder block that picks a stage or production host, plus Koin definitions for
 * the network layer. The module registers an order repository, also reachable as
 * OrderActionRepository, and a connectivity checker. Both are singletons built lazily from
 * dependencies that other modules have to supply.
 */
package com.ixdabex.business.network.servertime

import android.content.Context
import com.ixdabex.business.order.cmp.impl.OrderRepository
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.orderdata.kmp.contract.OrderDataGateway
import com.ixdabex.business.orderdata.kmp.contract.handler.OrderActionHandler
import com.ixdabex.business.orderdata.kmp.contract.provider.OrdersProviders
import com.ixdabex.business.playground.cmp.ConnectivityChecker
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.vault.kmp.dao.OrderDao
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment
import io.ktor.http.URLBuilder
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Only the host changes; the argument is ignored and AppVariant.environment is read each time the
 * block runs.
 */
val serverTimeUrlConfig: URLBuilder.(URLBuilder) -> Unit = {
    host = if (AppVariant.environment == Environment.STAGE) {
        "api-testing.payments.example"
    } else {
        "api.payments.example"
    }
}

val networkDiModule = module {
    // One OrderRepository is built on first request, and bind makes that same instance resolvable
    // as OrderActionRepository. Its sync pointer store is fetched under the ORDERS qualifier.
    single {
        OrderRepository(
            get<OrdersProviders>(),
            get<OrderActionHandler>(),
            get<OrderDataGateway>(),
            get<SyncPointersDataStore>(StringQualifier("ORDERS")),
            get<CurrentFulfilmentCentreDataStore>(),
            get<Logger>(),
            get<OrderDao>(),
        )
    } bind OrderActionRepository::class
    // Resolution fails the first time this is requested if no Context definition is registered in
    // the container.
    single { ConnectivityChecker(context = get<Context>()) }
}
