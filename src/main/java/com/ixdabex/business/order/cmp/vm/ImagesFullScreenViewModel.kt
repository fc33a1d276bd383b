/*
 * Backs the full-screen image viewer for an order. It adds no state of its own and hands every
 * injected dependency to BaseOrderDetailsScreenViewModel, which does the shared order-details
 * work. Its own additions are three: it opts out of page tracking, it names the screen for
 * analytics, and it has a back action that pops the navigation stack.
 */
package com.ixdabex.business.order.cmp.vm

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.contract.LocationTracker
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.order.cmp.analytics.OrderActionCallback
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.analytics.OrderScreen
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.repository.ImageUploadOldRepository
import com.ixdabex.business.order.cmp.repository.ImageUploadRepositoryContract
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.ModifyOrderUtil
import com.ixdabex.business.orderdata.kmp.contract.repository.OrderDetailsRepositoryContract
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncRunner
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json

/**
 * Only imagesAnalytics is kept as a property here, and every other parameter goes straight to the
 * base constructor. Several are renamed on the way: orderActionRepository becomes orderRepository,
 * orderRepository becomes orderDataRepository, imageUploadOldRepository becomes
 * imageUploadRepository, and imageUploadRepository becomes orderDetailsRepository. When changing
 * one of these types, follow the named argument in the base call rather than the parameter name.
 */
class ImagesFullScreenViewModel(
    taskManager: TaskManager,
    orderActionRepository: OrderActionRepository,
    orderRepository: OrderDetailsRepositoryContract,
    toastManager: ToastNotifier,
    currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val imagesAnalytics: OrderAnalyticsTracker,
    orderActionCallback: OrderActionCallback,
    syncLifecycle: SyncLifecycle,
    pincodeAnalyticsContract: AnalyticsContract,
    orderConfig: OrderConfigStore,
    syncRunner: OrderSyncRunner,
    locationTracker: LocationTracker,
    json: Json,
    modifyOrderUtil: ModifyOrderUtil,
    printerContract: PrinterContract,
    imageUploadOldRepository: ImageUploadOldRepository,
    imageUploadRepository: ImageUploadRepositoryContract,
) : BaseOrderDetailsScreenViewModel(
        taskManager = taskManager,
        orderRepository = orderActionRepository,
        orderDataRepository = orderRepository,
        toastManager = toastManager,
        fulfilmentCentreDataStore = currentFulfilmentCentreDataStore,
        orderAnalytics = imagesAnalytics,
        orderActionAnalytics = orderActionCallback,
        tsStoreSync = syncLifecycle,
        analytics = pincodeAnalyticsContract,
        appContract = locationTracker,
        orderConfig = orderConfig,
        syncManager = syncRunner,
        modifyOrderUtil = modifyOrderUtil,
        json = json,
        printerManager = printerContract,
        imageUploadRepository = imageUploadOldRepository,
        orderDetailsRepository = imageUploadRepository,
    ) {
    // Returns false through the base hook, so this screen declines page tracking while still
    // giving an identity below.
    override fun shouldTrackPage(): Boolean = false
    // Supplies IMAGES_FULL_SCREEN as the screen identity wherever the base asks for this view
    // model's page analytics.
    override fun getPageAnalytics(): ScreenAnalytics = OrderScreen.IMAGES_FULL_SCREEN
    // Closing the prescription viewer leaves it for the screen beneath.
    fun handleExpiryOrPrescriptionAction(navController: NavController) { navController.popBackStack() }
}
