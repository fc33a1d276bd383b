/*
 * Declares the Koin dependency graph for order data: list and detail providers, the action
 * dispatcher and its handlers, analytics, and sync entries for units named ORDERS, INSTORE_ORDERS
 * and PAY_BILL. Every entry is a single, so Koin builds each instance on first request and reuses
 * it afterward. Each get() is resolved from the constructor parameter type at that position, so
 * every such type needs a matching definition in some loaded module. A bind adds a second type
 * under which the same instance can be requested. Most sync entries pass a definition value or
 * helper instead of an inline constructor.
 */
package com.ixdabex.business.orderdata.kmp.di

import com.ixdabex.business.orderdata.kmp.analytics.InStoreOrderSyncAnalytics
import com.ixdabex.business.orderdata.kmp.analytics.OrderSyncAnalytics
import com.ixdabex.business.orderdata.kmp.impl.OrderUpdateRepository
import com.ixdabex.business.orderdata.kmp.impl.factory.OrderActionDispatcher
import com.ixdabex.business.orderdata.kmp.impl.factory.OrderProvidersFactory
import com.ixdabex.business.orderdata.kmp.impl.handler.CaptureInvoiceNumberActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.ImageTagToOrderStateActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.IncomingOrderActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.NewOrderActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.PackedOrderActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.PackingOrderActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.ShippingOrderActionHandler
import com.ixdabex.business.orderdata.kmp.impl.provider.FilteredOrdersProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.OrderDataProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.OrderDetailsApiProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.OrdersPagingSource
import com.ixdabex.business.orderdata.kmp.impl.provider.RefreshOrdersProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.SearchOrdersProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.OrdersSyncRequestHandler
import com.ixdabex.business.orderdata.kmp.contract.OrderDataGateway
import com.ixdabex.business.orderdata.kmp.contract.handler.OrderActionHandler
import com.ixdabex.business.orderdata.kmp.contract.provider.OrdersProviders
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncManagerProvider
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncSource
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncRunner
import com.ixdabex.business.orderdata.kmp.impl.sync.OrdersPeriodicSyncHandler
import com.ixdabex.business.orderdata.kmp.impl.sync.PeriodicInStoreOrdersSyncHandler
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

object OrderDataModule {
    /**
     * The module block only records definitions; no constructor runs until something requests that
     * type from Koin.
     */
    val module: Module = module {
        single<FilteredOrdersProvider> { FilteredOrdersProvider(get()) }
        // Binding to OrdersProviders means code that asks for the OrdersProviders contract gets
        // this same factory instance, not a second one.
        single<OrderProvidersFactory> { OrderProvidersFactory(get(), get(), get(), get()) } bind OrdersProviders::class
        // The seven get() calls are matched to constructor parameters by type, so adding or
        // reordering a parameter needs a definition for the new type.
        single<OrderActionDispatcher> {
            OrderActionDispatcher(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        } bind OrderActionHandler::class
        single {
            OrderDetailsApiProvider(get())
        }
        single {
            OrderUpdateRepository(get(), get())
        }
        single {
            OrderSyncAnalytics(get(), get())
        }

        single {
            // Bound to OrderSyncRunner, so callers that depend on that contract receive this
            // handler.
            OrdersSyncRequestHandler(get(), get(), get(), get())
        } bind OrderSyncRunner::class


        single {
            InStoreOrderSyncAnalytics(get(), get())
        }

        single<OrdersPagingSource> {
            OrdersPagingSource(get())
        }

        single<OrderDataProvider> {
            // Requests for OrderDataGateway resolve to this single OrderDataProvider instance.
            OrderDataProvider(get(), get())
        } bind OrderDataGateway::class

        single<OrderDetailsApiProvider> {
            OrderDetailsApiProvider(get())
        }

        single<RefreshOrdersProvider> {
            RefreshOrdersProvider(get(), get())
        }

        single<SearchOrdersProvider> {
            SearchOrdersProvider(get())
        }
        single<ImageTagToOrderStateActionHandler> { ImageTagToOrderStateActionHandler(get(), get()) }

        single<IncomingOrderActionHandler> { IncomingOrderActionHandler(get(), get()) }
        single<NewOrderActionHandler> { NewOrderActionHandler(get(), get()) }
        single<PackingOrderActionHandler> { PackingOrderActionHandler(get(), get()) }
        single<PackedOrderActionHandler> { PackedOrderActionHandler(get(), get()) }
        single<ShippingOrderActionHandler> { ShippingOrderActionHandler(get(), get()) }
        single<CaptureInvoiceNumberActionHandler> { CaptureInvoiceNumberActionHandler(get(), get()) }

        // The sync units ORDERS, INSTORE_ORDERS and PAY_BILL: cleanup (SyncRunner), the sync
        // providers, the manager (SyncTrigger) and the periodic handler (SyncLifecycle), each
        // unit under its own name.
        single(named("ORDERS"), definition = OrdersTStoreCleanupDefinition) bind SyncRunner::class
        // Here the lambda forwards the scope (this) and the injection parameters (it), so the
        // helper can resolve its own dependencies and read any parameters passed at lookup.
        single(named("INSTORE_ORDERS")) { CleanupProviderDefinition(this, it) } bind SyncRunner::class
        single(named("PAY_BILL")) { PayBillCleanupDefinition(this, it) } bind SyncRunner::class
        // These two entries have no qualifier, so a plain get() of their result types resolves to
        // them.
        single { OrdersSyncDefinition(this, it) }
        single { MissingEntitySyncDefinition(this, it) }
        // Each of these passes a ready-made definition value, which Koin invokes with the scope
        // and parameters just like an inline lambda.
        single(definition = OrdersOneTimeSyncDefinition)
        single(definition = InStoreOneTimeSyncDefinition)
        single(definition = InStoreDeltaSyncDefinition)
        single(definition = InStoreMissingEntityDefinition)
        single(definition = PayBillOneTimeSyncDefinition)
        single(definition = PayBillDeltaSyncDefinition)
        single(definition = PayBillBasicSyncDefinition)
        // Requests for OrderSyncManagerProvider and for OrderSyncSource are served by these two
        // singles.
        single(definition = OrdersSyncContractDefinition) bind OrderSyncManagerProvider::class
        single(definition = DisputesSyncContractDefinition) bind OrderSyncSource::class
        // AllUnitsSyncManagerFactory() is called once, while the module is built, to produce the
        // definition; the manager itself is still created on first request.
        single(named("ORDERS"), definition = AllUnitsSyncManagerFactory()) bind SyncTrigger::class
        single(named("INSTORE_ORDERS")) { SyncManagerDefinition(this, it) } bind SyncTrigger::class
        single(named("PAY_BILL")) { AllUnitsSyncManagerDefinition(this, it) } bind SyncTrigger::class
        // These get() calls carry no qualifier, so they match only unqualified definitions, not
        // the named ORDERS entries above.
        single(named("ORDERS")) { OrdersPeriodicSyncHandler(get(), get()) } bind SyncLifecycle::class
        single(named("INSTORE_ORDERS")) {
            // The first argument is looked up under INSTORE_ORDERS, so it takes the named in-store
            // entry rather than an unqualified one of the same type.
            PeriodicInStoreOrdersSyncHandler(get(named("INSTORE_ORDERS")), get())
        } bind SyncLifecycle::class
        // With the two entries above, this gives three SyncLifecycle bindings, kept apart only by
        // their names.
        single(named("PAY_BILL"), definition = PeriodicPayBillSyncDefinition) bind SyncLifecycle::class
    }
}
