/*
 * Packs several unrelated single-argument bodies into one function object, and the integer index
 * chosen at construction decides which one runs. Index 0 sets a navigation argument's default
 * value, and index 1 only checks its argument's type. Index 2 fills a Koin module with the order,
 * in-store, dispute and background-service definitions, and any other index form-url-encodes one
 * key/value pair with Ktor. Each branch casts its untyped argument to the type it needs, so a
 * caller must pass the matching type for the index or the cast throws. Branches 0 to 2 return
 * Unit, and only the encoding branch returns a value, a String.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.network.di.NetworkModuleDefinition
import com.ixdabex.business.network.servertime.networkDiModule
import com.ixdabex.business.network.token.disputeSyncHandler
import com.ixdabex.business.notification.cmp.di.NotificationDefinitions
import io.ktor.http.formUrlEncode
import com.ixdabex.business.order.cmp.actions.disputesRepositoryFactory
import com.ixdabex.business.order.cmp.actions.orderScreenViewModelFactory
import com.ixdabex.business.order.cmp.actions.partialFulfilmentScreenViewModelFactory
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import com.ixdabex.business.order.cmp.analytics.OrderActionCallback
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsHolder
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.analytics.OrderUpdateErrorTracker
import com.ixdabex.business.order.cmp.config.NextDayOrderNudgeRepository
import com.ixdabex.business.order.cmp.contract.NudgePreferenceContract
import com.ixdabex.business.order.cmp.di.AllOrdersViewModelFactory
import com.ixdabex.business.order.cmp.di.BackgroundNotificationHandlerDefinition
import com.ixdabex.business.order.cmp.di.DisputeAnalyticsDefinition
import com.ixdabex.business.order.cmp.di.DisputeConfigRepositoryFactory
import com.ixdabex.business.order.cmp.di.DisputeDetailsScreenViewModelDefinition
import com.ixdabex.business.order.cmp.di.DisputeListScreenViewModelDefinition
import com.ixdabex.business.order.cmp.di.DisputeNoResolutionViewModelDefinition
import com.ixdabex.business.order.cmp.di.DisputeRemoteApiDefinition
import com.ixdabex.business.order.cmp.di.DisputeSearchLandingScreenViewModelDefinition
import com.ixdabex.business.order.cmp.di.DisputesSyncDefinition
import com.ixdabex.business.order.cmp.di.DisputesSyncManagerFactory
import com.ixdabex.business.order.cmp.di.ImageUploadOldRepositoryDefinition
import com.ixdabex.business.order.cmp.di.ImageUploadRepositoryDefinition
import com.ixdabex.business.order.cmp.di.InStoreCartRepositoryDefinition
import com.ixdabex.business.order.cmp.di.InStoreCreateNewOrderViewModelDefinition
import com.ixdabex.business.order.cmp.di.InStoreItemSearchRepositoryDefinition
import com.ixdabex.business.order.cmp.di.InStoreOrderAnalyticsDefinition
import com.ixdabex.business.order.cmp.di.InStoreOrderDetailsProviderDefinition
import com.ixdabex.business.order.cmp.di.InStoreOrderDetailsViewModelDefinition
import com.ixdabex.business.order.cmp.di.InStoreOrderSearchViewModelDefinition
import com.ixdabex.business.order.cmp.di.InStoreOrdersViewModelFactory
import com.ixdabex.business.order.cmp.di.ModifyOrderUtilDefinition
import com.ixdabex.business.order.cmp.di.NextDayOrderDeliveryManagerDefinition
import com.ixdabex.business.order.cmp.di.OrderBackgroundServiceDefinition
import com.ixdabex.business.order.cmp.di.OrderBackgroundServiceInitializerDefinition
import com.ixdabex.business.order.cmp.di.OrderCameraViewModelFactory
import com.ixdabex.business.order.cmp.di.OrderConfigDefinition
import com.ixdabex.business.order.cmp.di.OrderDataAnalyticsDefinition
import com.ixdabex.business.order.cmp.di.OrderItemLocalRepositoryDefinition
import com.ixdabex.business.order.cmp.di.OrderNotificationAnalyticsDefinition
import com.ixdabex.business.order.cmp.di.OrderSearchAnalyticsDefinition
import com.ixdabex.business.order.cmp.di.OrderSyncServiceDefinition
import com.ixdabex.business.order.cmp.di.OrderTaskSchedulerDefinition
import com.ixdabex.business.order.cmp.di.DisputeRepositoryImplDefinition
import com.ixdabex.business.order.cmp.di.DisputeSyncUtilDefinition
import com.ixdabex.business.order.cmp.di.OrderDetailsRepositoryDefinition
import com.ixdabex.business.order.cmp.di.OrderLocalRepositoryDefinition
import com.ixdabex.business.order.cmp.di.OrderNotificationsDefinition
import com.ixdabex.business.order.cmp.di.OrderOverviewSnapshotProcessorDefinition
import com.ixdabex.business.order.cmp.di.SearchLandingViewModelFactory
import com.ixdabex.business.order.cmp.di.SearchOrderRepositoryDefinition
import com.ixdabex.business.order.cmp.di.SyncDefinitionDispatcher
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.repository.DisputeApiClient
import com.ixdabex.business.order.cmp.disputes.repository.DisputeConfigRepository
import com.ixdabex.business.order.cmp.disputes.repository.DisputeDisplayRepository
import com.ixdabex.business.order.cmp.disputes.repository.DisputeHttpClientHolder
import com.ixdabex.business.order.cmp.disputes.repository.DisputesRepository
import com.ixdabex.business.order.cmp.disputes.sync.DisputeDeltaSyncProvider
import com.ixdabex.business.order.cmp.disputes.sync.DisputeOneTimeSyncProvider
import com.ixdabex.business.order.cmp.disputes.sync.DisputesSyncManager
import com.ixdabex.business.order.cmp.disputes.sync.DisputesTStoreDataCleanupProvider
import com.ixdabex.business.order.cmp.disputes.sync.PeriodicDisputesSyncHandler
import com.ixdabex.business.order.cmp.disputes.vm.DisputeDetailsScreenViewModel
import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel
import com.ixdabex.business.order.cmp.disputes.vm.DisputeSearchLandingScreenViewModel
import com.ixdabex.business.order.cmp.impl.InStoreCartRepository
import com.ixdabex.business.order.cmp.impl.InStoreItemSearchRepository
import com.ixdabex.business.order.cmp.impl.InStoreOrderDetailsProvider
import com.ixdabex.business.order.cmp.impl.InStoreOrderSearchRepository
import com.ixdabex.business.order.cmp.impl.InStoreOrderRepository
import com.ixdabex.business.order.cmp.impl.OrderRepository
import com.ixdabex.business.order.cmp.impl.SearchOrderRepository
import com.ixdabex.business.order.cmp.notifications.NotificationsMarker
import com.ixdabex.business.order.cmp.repository.ImageUploadObserver
import com.ixdabex.business.order.cmp.repository.ImageUploadOldRepository
import com.ixdabex.business.order.cmp.repository.ImageUploadRepository
import com.ixdabex.business.order.cmp.repository.ImageUploadRepositoryContract
import com.ixdabex.business.order.cmp.repository.ImageUploadSync
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.repository.OrderListRepository
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderApi
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderLookup
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderSearch
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderStats
import com.ixdabex.business.order.cmp.repository.instore.InStoreProductApi
import com.ixdabex.business.order.cmp.service.AppStateFlowHolder
import com.ixdabex.business.order.cmp.service.BackgroundNotificationHandler
import com.ixdabex.business.order.cmp.service.OrderBackgroundLocalPNPublisher
import com.ixdabex.business.order.cmp.service.OrderForegroundServiceHandler
import com.ixdabex.business.order.cmp.service.OrderBackgroundServiceInitializer
import com.ixdabex.business.order.cmp.util.ModifyOrderUtil
import com.ixdabex.business.order.cmp.util.NextDayOrderDeliveryManager
import com.ixdabex.business.order.cmp.util.OrderOverviewSnapshotProcessor
import com.ixdabex.business.order.cmp.util.OrderRepositoryImpl
import com.ixdabex.business.order.cmp.vm.AllOrdersViewModel
import com.ixdabex.business.order.cmp.vm.ImagesFullScreenViewModel
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel
import com.ixdabex.business.order.cmp.vm.SearchLandingScreenViewModel
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderDetailsViewModel
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderSearchViewModel
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrdersHomeViewModel
import com.ixdabex.business.orderdata.kmp.contract.repository.OrderDetailsRepositoryContract
import com.ixdabex.business.orderdata.kmp.impl.repository.OrderDetailsRepository
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind

/**
 * Holds several single-argument function bodies; [index] selects which one [invoke] runs.
 */
class NavigationKoinSetup(val index: Int) : (Any?) -> Any? {

    /**
     * The index never changes after construction, so one instance always runs the same branch. For
     * example, NavigationKoinSetup(7) invoked with Pair("a b", "c") reaches the encoding branch
     * and returns "a+b=c", because Ktor's form encoding turns spaces into plus signs. A pair whose
     * second value is null encodes to the key alone.
     */
    override fun invoke(p1: Any?): Any? {
        // Only 0, 1 and 2 have their own branches, and every other value, negative ones included,
        // falls through to the encoding branch. That branch's cast to Pair checks only the Pair
        // type, not the generic parts, so a pair holding non-String parts fails later, when
        // encoding reads them.
        when (index) {
            0 -> {
                // The cast throws for null or for any object that is not a NavArgumentBuilder,
                // before any default is set.
                val builder = p1 as NavArgumentBuilder
                // Giving the argument a default value lets a route leave the argument out, and the
                // destination then receives the empty string.
                builder.defaultValue = ""
                return Unit
            }

            1 -> {
                // The cast is this branch's whole effect. It throws for null or any type other
                // than TextFieldValue, and otherwise returns Unit and leaves the value untouched.
                p1 as TextFieldValue
                return Unit
            }

            2 -> {
                // Koin definitions for orders, in-store orders, disputes and background services
                val module = p1 as Module
                // A single is created once, on its first lookup, and shared after that. The
                // analytics trackers here are registered without a qualifier, so each one is found
                // by its bracketed type alone.
                module.single<OrderAnalyticsTracker>(definition = OrderDataAnalyticsDefinition())
                module.single<InStoreOrderAnalytics>(definition = InStoreOrderAnalyticsDefinition())
                module.single<OrderAnalyticsHolder>(definition = OrderNotificationAnalyticsDefinition())
                // bind adds a second lookup type to the same definition, so asking for
                // OrderActionCallback yields the very same OrderUpdateErrorTracker instance, not a
                // second object. Every bind pair below behaves the same way.
                module.single<OrderUpdateErrorTracker>(definition = OrderSearchAnalyticsDefinition()) bind
                    OrderActionCallback::class
                // Search and list code share state, because OrderListRepository lookups return
                // this same SearchOrderRepository instance.
                module.single<SearchOrderRepository>(definition = SearchOrderRepositoryDefinition()) bind
                    OrderListRepository::class
                module.single<InStoreOrderSearchRepository>(definition = OrderItemLocalRepositoryDefinition()) bind
                    InStoreOrderSearch::class
                module.single<InStoreItemSearchRepository>(definition = InStoreItemSearchRepositoryDefinition()) bind
                    InStoreProductApi::class
                module.single<OrderOverviewSnapshotProcessor>(definition = OrderOverviewSnapshotProcessorDefinition()) bind
                    ImageUploadSync::class
                module.single<OrderRepositoryImpl>(definition = DisputeSyncUtilDefinition()) bind
                    ImageUploadObserver::class
                module.single<NextDayOrderNudgeRepository>(definition = OrderConfigDefinition()) bind
                    NudgePreferenceContract::class
                module.single<NextDayOrderDeliveryManager>(definition = NextDayOrderDeliveryManagerDefinition())
                // ImageUploadRepository and ImageUploadRepositoryContract are one shared object here.
                // ImageUploadOldRepository below is a separate single.
                module.single<ImageUploadRepository>(definition = ImageUploadRepositoryDefinition()) bind
                    ImageUploadRepositoryContract::class
                module.single<ImageUploadOldRepository>(definition = ImageUploadOldRepositoryDefinition())
                // OrderRepository is the single of networkDiModule; the same instance is also
                // handed out for OrderActionRepository.
                module.includes(networkDiModule)
                // Each in-store repository is also reachable through one narrower interface. Code
                // holding InStoreOrderStats, InStoreOrderApi or InStoreOrderLookup therefore
                // shares one instance with code that holds the concrete class.
                module.single<InStoreOrderRepository>(definition = OrderLocalRepositoryDefinition()) bind
                    InStoreOrderStats::class
                module.single<InStoreCartRepository>(definition = InStoreCartRepositoryDefinition()) bind
                    InStoreOrderApi::class
                module.single<InStoreOrderDetailsProvider>(definition = InStoreOrderDetailsProviderDefinition()) bind
                    InStoreOrderLookup::class
                // OrderDetailsRepositoryContract resolves to the OrderDetailsRepository single, not to the
                // OrderRepository single above.
                module.single<OrderDetailsRepository>(definition = OrderDetailsRepositoryDefinition()) bind
                    OrderDetailsRepositoryContract::class

                // includes adds the notification definitions to this module, as networkDiModule
                // was added above, so loading this module also loads those definitions.
                module.includes(NotificationDefinitions)
                // A factory creates a new view model on every lookup, and Koin does not hold on to
                // it. Screens never share one of these instances.
                module.factory<InStoreOrdersHomeViewModel>(definition = InStoreOrdersViewModelFactory())
                module.factory<InStoreCreateNewOrderViewModel>(definition = InStoreCreateNewOrderViewModelDefinition())
                module.factory<InStoreOrderDetailsViewModel>(definition = InStoreOrderDetailsViewModelDefinition())
                module.factory<InStoreOrderSearchViewModel>(definition = InStoreOrderSearchViewModelDefinition())
                // These four ORDERS-qualified factories are found only when the caller passes
                // StringQualifier("ORDERS"). An unqualified lookup of, say, AllOrdersViewModel
                // finds no definition here.
                module.factory<SearchLandingScreenViewModel>(StringQualifier("ORDERS"), definition = SearchLandingViewModelFactory())
                module.factory<AllOrdersViewModel>(StringQualifier("ORDERS"), definition = AllOrdersViewModelFactory())
                module.factory<OrderDetailsScreenViewModel>(StringQualifier("ORDERS"), definition = NetworkModuleDefinition(1))
                module.factory<OrderCameraScreenViewModel>(StringQualifier("ORDERS"), definition = OrderCameraViewModelFactory())

                // Some of the dispute definitions below are qualified with DISPUTES and the rest
                // have no qualifier, so a lookup must use exactly the qualifier its definition was
                // registered with.
                module.single<DisputeAnalyticsTracker>(definition = DisputeAnalyticsDefinition())
                // This single is registered under DISPUTES, and its SyncRunner binding is indexed
                // under the same qualifier. A SyncRunner lookup must also name DISPUTES to reach
                // this instance.
                module.single<DisputesTStoreDataCleanupProvider>(StringQualifier("DISPUTES")) {
                    // The first argument is resolved by its parameter type with no qualifier. The
                    // second needs a definition of its parameter type registered under DISPUTES,
                    // and building this provider fails if no such definition exists.
                    DisputesTStoreDataCleanupProvider(get(), get(StringQualifier("DISPUTES")))
                } bind
                    SyncRunner::class
                // Unlike the definitions around it, this one is an inline lambda that passes the
                // resolving scope and the lookup parameters to SyncDefinitionDispatcher(0) and
                // then casts the result. A result of another type throws ClassCastException when
                // the provider is first requested, not when the module loads.
                module.single<DisputeOneTimeSyncProvider> { SyncDefinitionDispatcher(0)(this, it) as DisputeOneTimeSyncProvider }
                module.single<DisputeDeltaSyncProvider>(definition = DisputesSyncDefinition())
                // The sync manager is registered under DISPUTES and also answers SyncTrigger
                // lookups made with that qualifier. Unqualified requests for either type do not
                // reach it.
                module.single<DisputesSyncManager>(StringQualifier("DISPUTES"), definition = DisputesSyncManagerFactory()) bind
                    SyncTrigger::class
                module.single<PeriodicDisputesSyncHandler>(StringQualifier("DISPUTES"), definition = disputeSyncHandler())
                module.single<DisputeConfigRepository>(definition = DisputeConfigRepositoryFactory())
                module.single<DisputeApiClient>(definition = DisputeRepositoryImplDefinition())
                module.single<DisputeHttpClientHolder>(definition = DisputeRemoteApiDefinition())
                module.single<ModifyOrderUtil>(definition = ModifyOrderUtilDefinition())
                // disputesRepositoryFactory is passed as an existing value instead of a newly
                // built definition object. DisputeDisplayRepository lookups return this same
                // DisputesRepository instance.
                module.single<DisputesRepository>(definition = disputesRepositoryFactory) bind
                    DisputeDisplayRepository::class

                // The dispute screen view models are unqualified factories, unlike the
                // ORDERS-qualified ones. Each lookup without a qualifier creates a fresh instance.
                module.factory<DisputeListScreenViewModel>(definition = DisputeListScreenViewModelDefinition())
                module.factory<DisputeSearchLandingScreenViewModel>(definition = DisputeSearchLandingScreenViewModelDefinition())
                module.factory<DisputeDetailsScreenViewModel>(definition = DisputeDetailsScreenViewModelDefinition())
                // This view model and ImagesFullScreenViewModel below reuse the ORDERS qualifier.
                // Each takes an existing definition value instead of a newly constructed
                // definition object.
                module.factory<PartialFulfilmentScreenViewModel>(
                    StringQualifier("ORDERS"),
                    definition = partialFulfilmentScreenViewModelFactory,
                )
                module.factory<DisputeNoResolutionViewModel>(definition = DisputeNoResolutionViewModelDefinition())
                module.factory<ImagesFullScreenViewModel>(StringQualifier("ORDERS"), definition = orderScreenViewModelFactory)

                // The background-service parts are plain singles with no qualifier, one shared
                // instance of each per Koin application, each built on its first lookup.
                module.single<OrderBackgroundServiceInitializer>(definition = OrderBackgroundServiceInitializerDefinition())
                module.single<OrderForegroundServiceHandler>(definition = OrderBackgroundServiceDefinition())
                module.single<OrderBackgroundLocalPNPublisher>(definition = OrderSyncServiceDefinition())
                module.single<BackgroundNotificationHandler>(definition = BackgroundNotificationHandlerDefinition())
                module.single<AppStateFlowHolder>(definition = OrderTaskSchedulerDefinition())
                module.single<NotificationsMarker>(definition = OrderNotificationsDefinition())
                // The module is changed in place and the caller receives only Unit, so none of
                // these definitions can be resolved until that module is loaded into Koin.
                return Unit
            }

            // Ktor's form-url-encoding of one key/value pair
            else -> return listOf(p1 as Pair<String, String?>).formUrlEncode()
        }
    }
}
