/*
 * Starts order syncing when asked. The work runs in a background task that first checks a stored
 * app-level flag. Until that flag is set, the task runs the sync manager's startSync cleanup once.
 * On every call it then triggers a regular sync.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncManagerProvider
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncRunner
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.preference.AppLevelPreferenceStore
import kotlinx.datetime.Clock

class OrdersSyncRequestHandler constructor(
    private val taskManager: TaskManager,
    private val syncProviderFactory: OrderSyncManagerProvider,
    private val preferences: AppLevelPreferenceStore,
    private val logger: Logger
) : OrderSyncRunner {

    override fun startSync() {
        // The method returns right after this log line, and everything below runs later on the
        // task manager.
        logger.logDebug(TAG, "syncAllOrders called at ${Clock.System.now().toEpochMilliseconds()}")
        taskManager.launchDefault {
            val wasCleanupDone = preferences.readValueOrDefault(
                defaultValue = false,
                key = AppLevelPreferenceStore.orderCleanupDone
            )

            // The flag is set only after the cleanup (startSync) returns, so a cleanup that throws runs again
            // on the next call. Once set, cleanup is skipped on every later call.
            if (!wasCleanupDone) {
                // If this throws, the launched block ends here, so neither the flag nor
                // triggerSync is reached on this call.
                syncProviderFactory.getSyncManager().startSync()
                preferences.setValue(
                    value = true,
                    key = AppLevelPreferenceStore.orderCleanupDone
                )
            }

            syncProviderFactory.getSyncManager().triggerSync()

        }
    }

    companion object {
        /**
         * simpleName can be null, so the tag falls back to an empty string.
         */
        private val TAG = OrdersSyncRequestHandler::class.simpleName ?: ""
    }
}
