/*
 * Acts as one Function1 whose behaviour is chosen by an index fixed at construction. Indexes 0 and
 * 1 only check the type of their argument. Index 2 fills a Koin module with the order data,
 * handler, cleanup and sync registrations. Every other index casts the argument to a list, passes
 * it to WebSocketDeflateExtension.Config.a and returns that result. Apart from the index, no state
 * is kept, so one instance can be called any number of times. In the module branch, each singleton
 * is declared under its concrete class and most are also bound to a contract type.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.attendance.cmp.di.AttendanceDefinitions
import com.ixdabex.business.attendance.cmp.di.SyncHandlerDefinitions
import com.ixdabex.business.orderdata.kmp.analytics.InStoreOrderSyncAnalytics
import com.ixdabex.business.orderdata.kmp.analytics.OrderSyncAnalytics
import com.ixdabex.business.orderdata.kmp.contract.OrderDataGateway
import com.ixdabex.business.orderdata.kmp.contract.handler.CaptureInvoiceNumberHandler as CaptureInvoiceNumberHandlerContract
import com.ixdabex.business.orderdata.kmp.contract.handler.ImageTagToOrderStateHandler as ImageTagToOrderStateHandlerContract
import com.ixdabex.business.orderdata.kmp.contract.handler.IncomingOrderHandler as IncomingOrderHandlerContract
import com.ixdabex.business.orderdata.kmp.contract.handler.NewOrderActions as NewOrderHandlerContract
import com.ixdabex.business.orderdata.kmp.contract.handler.OrderActionHandler
import com.ixdabex.business.orderdata.kmp.contract.handler.PackedOrderActions as PackedOrderHandlerContract
import com.ixdabex.business.orderdata.kmp.contract.handler.PackingOrderActions as PackingOrderHandlerContract
import com.ixdabex.business.orderdata.kmp.contract.handler.ShippingOrderActions as ShippingOrderHandlerContract
import com.ixdabex.business.orderdata.kmp.contract.provider.OrderListProvider as FilteredOrdersProviderContract
import com.ixdabex.business.orderdata.kmp.contract.provider.OrderDetailsProviderContract as OrderDetailsApiProviderContract
import com.ixdabex.business.orderdata.kmp.contract.provider.OrdersProviders
import com.ixdabex.business.orderdata.kmp.contract.provider.OrdersCountProvider as RefreshOrdersProviderContract
import com.ixdabex.business.orderdata.kmp.contract.provider.SearchOrdersProviderContract
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncManagerProvider
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncRunner
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncSource as SyncSourceAdapterContract
import com.ixdabex.business.orderdata.kmp.di.AllUnitsSyncManagerDefinition
import com.ixdabex.business.orderdata.kmp.di.AllUnitsSyncManagerFactory
import com.ixdabex.business.orderdata.kmp.di.CleanupProviderDefinition
import com.ixdabex.business.orderdata.kmp.di.DisputesSyncContractDefinition
import com.ixdabex.business.orderdata.kmp.di.InStoreDeltaSyncDefinition
import com.ixdabex.business.orderdata.kmp.di.InStoreMissingEntitySyncDefinition
import com.ixdabex.business.orderdata.kmp.di.InStoreOneTimeSyncDefinition
import com.ixdabex.business.orderdata.kmp.di.MissingEntitySyncDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.CaptureInvoiceNumberActionHandlerDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.DaoOrdersProviderDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.FilteredOrdersProviderDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.HttpOrdersProviderDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.HttpOrdersProviderRegistration
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.ImageTagToOrderStateActionHandlerDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.InStoreOrderSyncAnalyticsDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.IncomingOrderActionHandlerDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.NewOrderActionHandlerDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.OrderActionHandlerFactoryDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.OrderDataFactoryDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.OrderDataProviderDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.OrderSyncAnalyticsDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.OrderUpdateRepositoryDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.OrdersPagingSourceDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.OrdersSyncRequestHandlerDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.PackedOrderActionHandlerDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.PackingOrderActionHandlerDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.RefreshOrdersProviderDefinition
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule.ShippingOrderActionHandlerDefinition
import com.ixdabex.business.orderdata.kmp.di.OrdersSyncContractDefinition
import com.ixdabex.business.orderdata.kmp.di.OrdersSyncDefinition
import com.ixdabex.business.orderdata.kmp.di.OrdersSyncDefinitions
import com.ixdabex.business.orderdata.kmp.di.OrdersTStoreCleanupDefinition
import com.ixdabex.business.orderdata.kmp.di.PayBillBasicSyncDefinition
import com.ixdabex.business.orderdata.kmp.di.PayBillCleanupDefinition
import com.ixdabex.business.orderdata.kmp.di.PayBillDeltaSyncDefinition
import com.ixdabex.business.orderdata.kmp.di.PayBillOneTimeSyncDefinition
import com.ixdabex.business.orderdata.kmp.di.PeriodicPayBillSyncDefinition
import com.ixdabex.business.orderdata.kmp.di.SyncManagerDefinition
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
import com.ixdabex.business.orderdata.kmp.impl.provider.InStoreOrdersTStoreDataCleanupProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.OrderDataProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.OrderDetailsApiProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.OrdersPagingSource
import com.ixdabex.business.orderdata.kmp.impl.provider.OrdersTStoreDataCleanupProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.PayBillTStoreDataCleanupProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.RefreshOrdersProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.SearchOrdersProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllInStoreOrdersDeltaSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllInStoreOrdersMissingEntitySyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllInStoreOrdersOneTimeSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllOrdersDeltaSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllOrdersMissingEntitySyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllOrdersOneTimeSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.OrdersPeriodicSyncHandler
import com.ixdabex.business.orderdata.kmp.impl.sync.OrdersSyncRequestHandler
import com.ixdabex.business.orderdata.kmp.impl.sync.PayBillDeltaSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.PayBillMissingEntitySyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.PayBillSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.PeriodicInStoreOrdersSyncHandler
import com.ixdabex.business.orderdata.kmp.impl.sync.PeriodicPayBillSyncHandler
import com.ixdabex.business.orderdata.kmp.impl.sync.SyncSourceAdapter
import com.ixdabex.business.orderdata.kmp.impl.sync.SyncSourceProvider
import com.ixdabex.business.tstoresync.kmp.contract.SyncCondition
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger
import com.ixdabex.business.tstoresync.kmp.impl.AllUnitsSyncManager

import io.ktor.websocket.WebSocketDeflateExtension

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * caseIndex is read on every call and never changes, so an instance takes the same branch for its
 * whole life.
 */
class OrderModuleLambda(
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Dispatch example: caseIndex 2 with a Module argument runs declareOrderDataModule and yields
     * Unit, while caseIndex 7 and caseIndex -1 both fall to the else branch. Only 0, 1 and 2 have
     * their own behaviour.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> acceptTextFieldValue(p1)
        1 -> acceptAnalyticsInfo(p1)
        2 -> declareOrderDataModule(p1)
        else -> invokeDeflateConfig(p1)
    }
    
    // The new text field value is not used.
    private fun acceptTextFieldValue(p1: Any?) {
        // The cast result is dropped. Its only effect is to throw when the argument is null or not
        // a TextFieldValue, so callers must pass exactly that type.
        p1 as TextFieldValue
    }
    
    // The analytics info builder is left unchanged.
    private fun acceptAnalyticsInfo(p1: Any?) {
        // As in the branch above, the cast is only a type check. A null or wrongly typed argument
        // throws, and any other argument is left as it was.
        p1 as AnalyticsInfoBuilder
    }
    
    // Declares every order data definition as a singleton of the given Koin module.
    private fun declareOrderDataModule(p1: Any?): Unit {
        // A non-Module argument throws here, before any definition is added, so the module gets
        // either none of the declarations below or all of them.
        val module = p1 as Module
        // Koin's single keeps one instance per type and qualifier and builds it when it is first
        // resolved. These two analytics singletons have no bound contract, so they can be reached
        // only by their own class.
        module.single<OrderSyncAnalytics>(definition = OrderSyncAnalyticsDefinition())
        module.single<InStoreOrderSyncAnalytics>(definition = InStoreOrderSyncAnalyticsDefinition())
        module.single<OrdersPagingSource>(definition = OrdersPagingSourceDefinition())
        // From here on, bind adds the contract as an extra type for the same instance. Resolving
        // either ImageTagToOrderStateHandlerContract or ImageTagToOrderStateActionHandler
        // therefore gives back one shared object.
        module.single<ImageTagToOrderStateActionHandler>(definition = ImageTagToOrderStateActionHandlerDefinition()) bind ImageTagToOrderStateHandlerContract::class
        module.single<IncomingOrderActionHandler>(definition = IncomingOrderActionHandlerDefinition()) bind IncomingOrderHandlerContract::class
        module.single<NewOrderActionHandler>(definition = NewOrderActionHandlerDefinition()) bind NewOrderHandlerContract::class
        module.single<PackedOrderActionHandler>(definition = PackedOrderActionHandlerDefinition()) bind PackedOrderHandlerContract::class
        module.single<PackingOrderActionHandler>(definition = PackingOrderActionHandlerDefinition()) bind PackingOrderHandlerContract::class
        module.single<ShippingOrderActionHandler>(definition = ShippingOrderActionHandlerDefinition()) bind ShippingOrderHandlerContract::class
        module.single<CaptureInvoiceNumberActionHandler>(definition = CaptureInvoiceNumberActionHandlerDefinition()) bind CaptureInvoiceNumberHandlerContract::class
        // Each provider is exposed under its contract alias. For example, code that asks for
        // OrderDataGateway gets the OrderDataProvider singleton declared on the next line.
        module.single<FilteredOrdersProvider>(definition = FilteredOrdersProviderDefinition()) bind FilteredOrdersProviderContract::class
        module.single<OrderDataProvider>(definition = OrderDataProviderDefinition()) bind OrderDataGateway::class
        module.single<OrderDetailsApiProvider>(definition = HttpOrdersProviderDefinition()) bind OrderDetailsApiProviderContract::class
        module.single<SearchOrdersProvider>(definition = DaoOrdersProviderDefinition()) bind SearchOrdersProviderContract::class
        module.single<RefreshOrdersProvider>(definition = RefreshOrdersProviderDefinition()) bind RefreshOrdersProviderContract::class
        // The three cleanup providers share the type SyncRunner through bind, and each carries its
        // own name qualifier. Asking Koin for every SyncRunner collects all three of them together
        // with any other SyncRunner definitions.
        module.single<OrdersTStoreDataCleanupProvider>(named("ORDERS"), definition = OrdersTStoreCleanupDefinition()) bind SyncRunner::class
        module.single<InStoreOrdersTStoreDataCleanupProvider>(named("INSTORE_ORDERS"), definition = CleanupProviderDefinition(0)) bind SyncRunner::class
        module.single<PayBillTStoreDataCleanupProvider>(named("PAY_BILL"), definition = PayBillCleanupDefinition(0)) bind SyncRunner::class
        module.single<OrderProvidersFactory>(definition = OrderDataFactoryDefinition()) bind OrdersProviders::class
        module.single<OrderActionDispatcher>(definition = OrderActionHandlerFactoryDefinition()) bind OrderActionHandler::class
        module.single<OrderDetailsApiProvider>(definition = HttpOrdersProviderRegistration()) bind OrderDetailsApiProviderContract::class
        // Like the analytics singletons, OrderUpdateRepository has no bound contract and is
        // resolved only by its class.
        module.single<OrderUpdateRepository>(definition = OrderUpdateRepositoryDefinition())
        // In this module, OrdersSyncRequestHandler is the only definition bound to
        // OrderSyncRunner.
        module.single<OrdersSyncRequestHandler>(definition = OrdersSyncRequestHandlerDefinition()) bind OrderSyncRunner::class
        // Six sync providers are bound to SyncCondition with no qualifier: the three all-orders
        // providers here and the three pay bill providers further down. Collecting every
        // SyncCondition therefore yields six instances from this module.
        module.single<AllOrdersDeltaSyncProvider>(definition = OrdersSyncDefinition(0)) bind SyncCondition::class
        module.single<AllOrdersMissingEntitySyncProvider>(definition = MissingEntitySyncDefinition(0)) bind SyncCondition::class
        module.single<AllOrdersOneTimeSyncProvider>(definition = OrdersSyncDefinitions(0)) bind SyncCondition::class
        // The three in-store sync providers have no bind. They are not among the SyncCondition
        // instances and must be resolved by their own class.
        module.single<AllInStoreOrdersOneTimeSyncProvider>(definition = InStoreOneTimeSyncDefinition(0))
        module.single<AllInStoreOrdersDeltaSyncProvider>(definition = InStoreDeltaSyncDefinition())
        module.single<AllInStoreOrdersMissingEntitySyncProvider>(definition = InStoreMissingEntitySyncDefinition())
        module.single<PayBillDeltaSyncProvider>(definition = PayBillOneTimeSyncDefinition()) bind SyncCondition::class
        module.single<PayBillMissingEntitySyncProvider>(definition = PayBillBasicSyncDefinition()) bind SyncCondition::class
        module.single<PayBillSyncProvider>(definition = PayBillDeltaSyncDefinition()) bind SyncCondition::class
        // The two sync source definitions are each bound to a different contract:
        // OrderSyncManagerProvider for the first and SyncSourceAdapterContract for the second.
        module.single<SyncSourceProvider>(definition = OrdersSyncContractDefinition()) bind OrderSyncManagerProvider::class
        module.single<SyncSourceAdapter>(definition = DisputesSyncContractDefinition()) bind SyncSourceAdapterContract::class
        // The periodic handlers and the AllUnitsSyncManager definitions below each use one of the
        // names ORDERS, INSTORE_ORDERS and PAY_BILL, the same names as the cleanup providers. Each
        // name thus has a SyncRunner, a SyncLifecycle and a SyncTrigger registered under it.
        module.single<OrdersPeriodicSyncHandler>(named("ORDERS"), definition = AttendanceDefinitions(3)) bind SyncLifecycle::class
        module.single<PeriodicInStoreOrdersSyncHandler>(named("INSTORE_ORDERS"), definition = SyncHandlerDefinitions(1)) bind SyncLifecycle::class
        module.single<PeriodicPayBillSyncHandler>(named("PAY_BILL"), definition = PeriodicPayBillSyncDefinition()) bind SyncLifecycle::class
        // The three AllUnitsSyncManager definitions share one class, so the qualifier is the only
        // thing that tells them apart. To get a specific one, a lookup of AllUnitsSyncManager or
        // SyncTrigger has to name ORDERS, INSTORE_ORDERS or PAY_BILL.
        module.single<AllUnitsSyncManager>(named("ORDERS"), definition = AllUnitsSyncManagerFactory()) bind SyncTrigger::class
        module.single<AllUnitsSyncManager>(named("INSTORE_ORDERS"), definition = SyncManagerDefinition(0)) bind SyncTrigger::class
        module.single<AllUnitsSyncManager>(named("PAY_BILL"), definition = AllUnitsSyncManagerDefinition()) bind SyncTrigger::class
    }
    
    /**
     * The cast checks only that the argument is a List, not the type of its elements. Whatever
     * Config.a returns becomes the result of invoke.
     */
    private fun invokeDeflateConfig(p1: Any?) = WebSocketDeflateExtension.Config.a(p1 as List<*>)
}
