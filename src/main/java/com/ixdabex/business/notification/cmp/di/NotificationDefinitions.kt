/*
 * Registers the "ORDERS"-qualified OrderHomeScreenViewModel with Koin, pulling every constructor
 * argument from the container. Resolution happens when Koin creates the ViewModel, so each
 * requested type must already be defined in a loaded module. Only the SyncLifecycle lookup uses a
 * qualifier.
 */
package com.ixdabex.business.notification.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.application.base.cmp.contract.LocationTracker
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.order.cmp.analytics.OrderActionCallback
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.preference.OrderReSyncPreferenceStore
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.TextCopier
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * A property with a getter builds a new Module object on every access, unlike a val that is
 * initialised once.
 */
val NotificationDefinitions get() = module {
    // Callers must request this ViewModel with the same "ORDERS" qualifier. Koin's viewModel DSL
    // creates one instance per ViewModelStoreOwner.
    viewModel(org.koin.core.qualifier.named("ORDERS")) {
        // A SyncLifecycle must be defined under the name "ORDERS", or creation fails. The untyped
        // get() for nextDayOrderDeliveryManager takes its type from the constructor parameter.
        OrderHomeScreenViewModel(
            taskManager = get<TaskManager>(),
            orderRepository = get<OrderActionRepository>(),
            toastManager = get<ToastNotifier>(),
            fulfilmentCentreDataStore = get<CurrentFulfilmentCentreDataStore>(),
            analytics = get<OrderAnalyticsTracker>(),
            actionCallback = get<OrderActionCallback>(),
            syncController = get<SyncLifecycle>(org.koin.core.qualifier.named("ORDERS")),
            analyticsContract = get<AnalyticsContract>(),
            orderConfig = get<OrderConfigStore>(),
            preferences = get<OrderReSyncPreferenceStore>(),
            locationTracker = get<LocationTracker>(),
            deviceIntentHandler = get<DeviceIntentHandler>(),
            textCopier = get<TextCopier>(),
            json = get<Json>(),
            nextDayOrderDeliveryManager = get(),
        )
    }
}
