package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.contract.LocationTracker
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.order.cmp.analytics.OrderActionCallback
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.repository.ImageUploadOldRepository
import com.ixdabex.business.order.cmp.repository.ImageUploadRepositoryContract
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.ModifyOrderUtil
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel
import com.ixdabex.business.orderdata.kmp.contract.repository.OrderDetailsRepositoryContract
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncRunner
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

// Koin "viewModel" definition for the partial fulfilment screen
internal val partialFulfilmentScreenViewModelFactory: Definition<PartialFulfilmentScreenViewModel> = {
    PartialFulfilmentScreenViewModel(
        taskManager = get<TaskManager>(),
        orderRepository = get<OrderActionRepository>(),
        orderDataRepository = get<OrderDetailsRepositoryContract>(),
        toastNotifier = get<ToastNotifier>(),
        fulfilmentCentreDataStore = get<CurrentFulfilmentCentreDataStore>(),
        orderAnalytics = get<OrderAnalyticsTracker>(),
        orderActionCallback = get<OrderActionCallback>(),
        syncLifecycle = get<SyncLifecycle>(named("ORDERS")),
        analyticsContract = get<AnalyticsContract>(),
        orderConfigStore = get<OrderConfigStore>(),
        orderSyncRunner = get<OrderSyncRunner>(),
        accountRepository = get<LocationTracker>(),
        json = get<Json>(),
        modifyOrderUtil = get<ModifyOrderUtil>(),
        printerContract = get<PrinterContract>(),
        imageUploadOldRepository = get<ImageUploadOldRepository>(),
        imageUploadRepository = get<ImageUploadRepositoryContract>()
    )
}
