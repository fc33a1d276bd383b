/*
 * Listens for store-switch events in a task launched through TaskManager and clears the printer
 * preference store when a store is deselected. TaskManager and the store are resolved from Koin on
 * first use, so init() must run after Koin has started. Each init() call launches another
 * collector. The provider classes expose the same Koin lookups as function objects.
 */
package com.ixdabex.business.printer.component.config

import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.session.storeswitch.StoreSwitchSession
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object PrinterStoreSwitchCleanupHandler : KoinComponent {

    /**
     * by lazy around inject() nests two Lazy layers: taskManagerLazy itself yields the inner Lazy,
     * and its .value performs the Koin lookup.
     */
    private val taskManagerLazy by lazy { inject<TaskManager>() }
    private val cleanupLazy by lazy { inject<PrinterPreferenceStore>() }
    private val loggerLazy by lazy { inject<Logger>() }

    // Lazy initialisers the resource suppliers construct; each resolves one dependency from Koin.
    class TaskManagerProvider : () -> TaskManager {
        override fun invoke() = PrinterStoreSwitchCleanupHandler.getKoin().get<TaskManager>()
    }
    class PreferenceStoreProvider : () -> PrinterPreferenceStore {
        override fun invoke() = PrinterStoreSwitchCleanupHandler.getKoin().get<PrinterPreferenceStore>()
    }
    class LoggerProvider : () -> Logger {
        override fun invoke() = PrinterStoreSwitchCleanupHandler.getKoin().get<Logger>()
    }

    // Clears the stored printer settings whenever the current store is deselected.
    fun init() {
        taskManagerLazy.value.launchDefault(
            block = {
                StoreSwitchSession.events.collect {
                    when {
                        it == "STORE_DESELECT" -> {
                            cleanupLazy.value.clearData()
                        }
                        it == "STORE_SELECT" -> {

                        }
                    }
                }
            },
        )
    }
}
