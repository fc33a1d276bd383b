package com.ixdabex.business.order.cmp.config

import com.ixdabex.business.order.cmp.preference.NextDayOrderNudgePreferenceStore
import com.ixdabex.business.order.cmp.preference.OrderReSyncPreferenceStore
import com.ixdabex.business.orderdata.kmp.impl.sync.SyncSourceProvider
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.session.storeswitch.StoreSwitchSession
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object OrderStoreSwitchCleanupHandler : KoinComponent {

    private val taskManager: TaskManager by inject()
    private val configStore: OrderConfigStore by inject()
    private val reSyncPreferenceStore: OrderReSyncPreferenceStore by inject()
    private val syncService: SyncSourceProvider by inject()

    // Lazy initialisers the resource suppliers construct; each resolves one dependency from Koin.
    class TaskManagerProvider(private val owner: KoinComponent) : () -> TaskManager {
        override fun invoke() = owner.getKoin().get<TaskManager>()
    }
    class ConfigStoreProvider(private val owner: KoinComponent) : () -> OrderConfigStore {
        override fun invoke() = owner.getKoin().get<OrderConfigStore>()
    }
    class SyncServiceProvider(private val owner: KoinComponent) : () -> SyncSourceProvider {
        override fun invoke() = owner.getKoin().get<SyncSourceProvider>()
    }
    class NextDayNudgeStoreProvider(private val owner: KoinComponent) : () -> NextDayOrderNudgePreferenceStore {
        override fun invoke() = owner.getKoin().get<NextDayOrderNudgePreferenceStore>()
    }

    /**
     * Each call launches another collector, so call this once or every deselect is handled more
     * than once.
     */
    fun init() {
        taskManager.launchDefault {
            StoreSwitchSession.events.collect { event ->
                handleStoreSwitchEvent(event)
            }
        }
    }

    /**
     * On store deselect clears the order config store and the order preference store, and cancels the orders sync.
     */
    private suspend fun handleStoreSwitchEvent(event: String) {
        // Only "STORE_DESELECT" clears anything, so the next store does not read the previous
        // store's config or re-sync state, nor keeps syncing for it. "STORE_SELECT" and unknown events do
        // nothing.
        when (event) {
            "STORE_DESELECT" -> {
                // The clears run in order, so if one throws the later ones do not run.
                configStore.clearData()
                reSyncPreferenceStore.clearData()
                syncService.getSyncManager().cancelSync()
            }
            "STORE_SELECT" -> Unit
        }
    }
}
