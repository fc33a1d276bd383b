/*
 * Gathers the package's definition classes into one Koin module. Most types become lazily built
 * singles. The in-store and dispute screen models are registered with viewModel, so each view
 * model owner gets its own instance. Declaring the module builds nothing: a definition runs the
 * first time its type is requested and pulls in its dependencies then. Entry order therefore does
 * not decide construction order. For example, resolving OrderBackgroundServiceInitializer builds
 * OrderForegroundServiceHandler, then NextDayOrderDeliveryManager and
 * BackgroundNotificationHandler inside the PN publisher, then AppStateFlowHolder, skipping any of
 * them that already exist.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsHolder
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.analytics.OrderUpdateErrorTracker
import com.ixdabex.business.order.cmp.config.NextDayOrderNudgeRepository
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.repository.DisputeHttpClientHolder
import com.ixdabex.business.order.cmp.disputes.repository.DisputeApiClient
import com.ixdabex.business.order.cmp.disputes.vm.DisputeDetailsScreenViewModel
import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel
import com.ixdabex.business.order.cmp.disputes.vm.DisputeSearchLandingScreenViewModel
import com.ixdabex.business.order.cmp.impl.InStoreCartRepository
import com.ixdabex.business.order.cmp.impl.InStoreItemSearchRepository
import com.ixdabex.business.order.cmp.impl.InStoreOrderDetailsProvider
import com.ixdabex.business.order.cmp.impl.InStoreOrderRepository
import com.ixdabex.business.order.cmp.impl.InStoreOrderSearchRepository
import com.ixdabex.business.order.cmp.impl.SearchOrderRepository
import com.ixdabex.business.order.cmp.notifications.NotificationsMarker
import com.ixdabex.business.order.cmp.repository.ImageUploadOldRepository
import com.ixdabex.business.order.cmp.repository.ImageUploadRepository
import com.ixdabex.business.order.cmp.service.AppStateFlowHolder
import com.ixdabex.business.order.cmp.service.BackgroundNotificationHandler
import com.ixdabex.business.order.cmp.service.OrderBackgroundLocalPNPublisher
import com.ixdabex.business.order.cmp.service.OrderForegroundServiceHandler
import com.ixdabex.business.order.cmp.service.OrderBackgroundServiceInitializer
import com.ixdabex.business.order.cmp.util.ModifyOrderUtil
import com.ixdabex.business.order.cmp.util.NextDayOrderDeliveryManager
import com.ixdabex.business.order.cmp.util.OrderOverviewSnapshotProcessor
import com.ixdabex.business.order.cmp.util.OrderRepositoryImpl
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderDetailsViewModel
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderSearchViewModel
import com.ixdabex.business.orderdata.kmp.impl.repository.OrderDetailsRepository
import com.ixdabex.business.catalog.cmp.navigation.NavigationKoinSetup
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// Koin bindings of the order feature; each entry uses one of the definitions in this package.
object OrderKoinModule {

    val orderModule = module {
        // The ORDERS view models, the repository binds and the DISPUTES sync chain; the entries
        // below override the same types with the same definitions.
        NavigationKoinSetup(2).invoke(this)

        // InStoreCartRepository, the details provider, the two in-store repositories and
        // OrderDetailsRepository all use inferred get calls, so their constructors decide what
        // they actually depend on.
        single<InStoreCartRepository>(definition = InStoreCartRepositoryDefinition())

        // Lookups go by the type argument, not by the definition class's name; this entry supplies
        // InStoreOrderRepository.
        single<InStoreOrderRepository>(definition = OrderLocalRepositoryDefinition())

        single<InStoreItemSearchRepository>(definition = InStoreItemSearchRepositoryDefinition())

        // Likewise, OrderItemLocalRepositoryDefinition supplies InStoreOrderSearchRepository.
        single<InStoreOrderSearchRepository>(definition = OrderItemLocalRepositoryDefinition())

        single<InStoreOrderDetailsProvider>(definition = InStoreOrderDetailsProviderDefinition())

        // OrderConfigDefinition yields the next-day nudge repository, not an order config store.
        single<NextDayOrderNudgeRepository>(definition = OrderConfigDefinition())

        // Shared by the snapshot processor and the background PN publisher.
        single<NextDayOrderDeliveryManager>(definition = NextDayOrderDeliveryManagerDefinition())

        // One InStoreOrderAnalytics instance serves all three in-store view models below.
        single<InStoreOrderAnalytics>(definition = InStoreOrderAnalyticsDefinition())

        // A viewModel entry builds a new instance per owner, so in-store screen state is not
        // shared the way a single's state is.
        viewModel<InStoreCreateNewOrderViewModel>(definition = InStoreCreateNewOrderViewModelDefinition())

        viewModel<InStoreOrderSearchViewModel>(definition = InStoreOrderSearchViewModelDefinition())

        viewModel<InStoreOrderDetailsViewModel>(definition = InStoreOrderDetailsViewModelDefinition())

        // Built with no dependencies.
        single<NotificationsMarker>(definition = OrderNotificationsDefinition())

        // Dispute network pieces: the API client with its config repository, plus a separate
        // HttpClient holder registered a few entries down.
        single<DisputeApiClient>(definition = DisputeRepositoryImplDefinition())
        // Supplied by DisputeSyncUtilDefinition, which pairs the order sync adapter with
        // DisputesRepository.
        single<OrderRepositoryImpl>(definition = DisputeSyncUtilDefinition())
        // Shared by both image upload repositories.
        single<OrderAnalyticsTracker>(definition = OrderDataAnalyticsDefinition())
        // One tracker for all four dispute view models.
        single<DisputeAnalyticsTracker>(definition = DisputeAnalyticsDefinition())
        single<DisputeHttpClientHolder>(definition = DisputeRemoteApiDefinition())

        // The dispute screens get their own instance per owner, while their repositories and
        // tracker come from shared singles.
        viewModel<DisputeListScreenViewModel>(definition = DisputeListScreenViewModelDefinition())
        viewModel<DisputeDetailsScreenViewModel>(definition = DisputeDetailsScreenViewModelDefinition())

        viewModel<DisputeSearchLandingScreenViewModel>(definition = DisputeSearchLandingScreenViewModelDefinition())

        viewModel<DisputeNoResolutionViewModel>(definition = DisputeNoResolutionViewModelDefinition())

        // The two upload repositories are separate singles, and both receive the same uploader,
        // action handler, task manager and tracker bindings.
        single<ImageUploadRepository>(definition = ImageUploadRepositoryDefinition())
        single<ImageUploadOldRepository>(definition = ImageUploadOldRepositoryDefinition())

        // A single over TaskManager and HttpClient.
        single<ModifyOrderUtil>(definition = ModifyOrderUtilDefinition())


        /*ORDER DATA BELOW*/
        single<OrderDetailsRepository>(definition = OrderDetailsRepositoryDefinition())

        // The delivery manager this processor receives is the single registered above.
        single<OrderOverviewSnapshotProcessor>(definition = OrderOverviewSnapshotProcessorDefinition())

        // Background chain: the foreground handler, the PN publisher and the notification handler
        // are separate singles that OrderBackgroundServiceInitializer ties together.
        single<OrderForegroundServiceHandler>(definition = OrderBackgroundServiceDefinition())
        // The publisher requests the BackgroundNotificationHandler bound on the next entry.
        // Because both resolve lazily, their entry order does not matter.
        single<OrderBackgroundLocalPNPublisher>(definition = OrderSyncServiceDefinition())
        single<BackgroundNotificationHandler>(definition = BackgroundNotificationHandlerDefinition())

        // AppStateFlowHolder comes from OrderTaskSchedulerDefinition.
        single<AppStateFlowHolder>(definition = OrderTaskSchedulerDefinition())

        // No entry in this module is created at start, so the background chain stays unbuilt until
        // something requests this initializer.
        single<OrderBackgroundServiceInitializer>(definition = OrderBackgroundServiceInitializerDefinition())

        // Analytics wrappers registered under types whose names differ from their definition
        // classes.
        single<OrderAnalyticsHolder>(definition = OrderNotificationAnalyticsDefinition())
        single<OrderUpdateErrorTracker>(definition = OrderSearchAnalyticsDefinition())


        /*SEARCH ORDER BELOW*/
        single<SearchOrderRepository>(definition = SearchOrderRepositoryDefinition())

    }
}
