/*
 * Reads the sync settings from config and, when background order sync is allowed, follows the
 * login state and current fulfilment centre id, starting the order foreground service while both
 * are set and stopping it when either drops. The context and logger come from
 * OrderServiceStatusProvider. observeBackgroundSync suspends in collect and does not return while
 * the combined flow stays active.
 */
package com.ixdabex.business.order.cmp.service

import android.content.Intent
import android.os.Build
import androidx.compose.ui.graphics.B0
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.util.BackgroundOrderSyncUtil
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class OrderForegroundServiceHandler(
    private val corePreferenceStore: CorePreferenceStore,
    internal val taskManager: TaskManager,
    private val serviceStatusProvider: OrderServiceStatusProvider,
    private val orderConfigStore: OrderConfigStore,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
) {

    /**
     * Cancelled and reset to null whenever the config checks turn sync off.
     */
    internal var job: Job? = null

    suspend fun observeBackgroundSync() {
        // A missing preference counts as disabled.
        val isOrderSyncEnabled = orderConfigStore.readValueOrDefault(false, OrderConfigStore.isBackgroundOrderSyncEnabledPref)
        val shouldRunOrderSync = isOrderSyncEnabled && BackgroundOrderSyncUtil.shouldRunOrderBackgroundSync(fulfilmentCentreDataStore, orderConfigStore)
        // Either failed check returns before any flow is collected, and any stored job is
        // cancelled first.
        if (!isOrderSyncEnabled || !shouldRunOrderSync) {
            job?.cancel()
            job = null
            return
        }
        // Sync runs only while the login state is 1 and a current FC id is set
        val fcIdFlow = combine(
            corePreferenceStore.getAsync(CoreConfigKeys.loginStateKey).map { it ?: 0 },
            corePreferenceStore.getAsync(CoreConfigKeys.currentFcIdKey).map { it ?: "" }
        ) { appAuthStatus, currentFcId ->
            appAuthStatus == 1 && currentFcId.isNotEmpty()
        }
        // combine emits only after both preferences have emitted once; a null login state maps to
        // 0 and a null id to empty. Example: state 1 with a non-empty id gives true and starts the
        // service, and a later state of 0 gives false and stops it. Each emission acts, so
        // repeated true values send repeated start requests.
        fcIdFlow.collect { isSyncRequiredNow ->
            if (isSyncRequiredNow) {
                serviceStatusProvider.logger.logDebug(OrderServiceStatusProvider.TAG, "BackgroundOrder - startBackgroundSync")
                val context = serviceStatusProvider.context
                val intent = Intent(context, OrderForegroundService::class.java)
                // On API 26 and above the intent is passed to B0.b; older versions start the
                // service directly with startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    B0.b(context, intent)
                } else {
                    context.startService(intent)
                }
            } else {
                serviceStatusProvider.logger.logDebug(OrderServiceStatusProvider.TAG, "BackgroundOrder - stopBackgroundSync")
                val context = serviceStatusProvider.context
                val intent = Intent(context, OrderForegroundService::class.java)
                context.stopService(intent)
            }
        }
    }
}
