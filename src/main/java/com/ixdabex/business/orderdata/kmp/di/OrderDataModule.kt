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
import org.koin.core.module.Module
import org.koin.dsl.module

object OrderDataModule {
    /**
     * Every definition here is a single: one shared instance per Koin application, created lazily
     * on first resolution and reused afterwards.
     */
    val module: Module = module {
        single<FilteredOrdersProvider> { FilteredOrdersProvider(get()) }
        // Each get() is resolved from the declared type of the matching constructor parameter, so
        // every one of those types must be defined in some loaded module.
        single<OrderProvidersFactory> { OrderProvidersFactory(get(), get(), get(), get()) }
        // Seven get() calls, one per constructor parameter; a missing definition fails only when
        // the dispatcher is first requested, not when the module loads.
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
        }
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
            OrdersSyncRequestHandler(get(), get(), get(), get())
        }


        single {
            InStoreOrderSyncAnalytics(get(), get())
        }

        single<OrdersPagingSource> {
            OrdersPagingSource(get())
        }

        single<OrderDataProvider> {
            OrderDataProvider(get(), get())
        }

        single<OrderDetailsApiProvider> {
            OrderDetailsApiProvider(get())
        }

        single<RefreshOrdersProvider> {
            RefreshOrdersProvider(get(), get())
        }

        single<SearchOrdersProvider> {
            SearchOrdersProvider(get())
        }
        // Handlers are bound under their concrete class only, so a lookup by any supertype will
        // not find them.
        single<ImageTagToOrderStateActionHandler> { ImageTagToOrderStateActionHandler(get(), get()) }

        single<IncomingOrderActionHandler> { IncomingOrderActionHandler(get(), get()) }
        single<NewOrderActionHandler> { NewOrderActionHandler(get(), get()) }
        single<PackingOrderActionHandler> { PackingOrderActionHandler(get(), get()) }
        single<PackedOrderActionHandler> { PackedOrderActionHandler(get(), get()) }
        single<ShippingOrderActionHandler> { ShippingOrderActionHandler(get(), get()) }
        single<CaptureInvoiceNumberActionHandler> { CaptureInvoiceNumberActionHandler(get(), get()) }
    }
}
