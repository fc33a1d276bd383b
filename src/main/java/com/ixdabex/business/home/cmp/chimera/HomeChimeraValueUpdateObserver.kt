/*
 * Listens on the Chimera event bus for home config payloads and saves their parts into
 * HomeConfigPreferenceStore. init starts one collector through the task manager, and each event
 * keyed "homeConfig" goes to handleReceivedConfig. That method decodes the JSON, re-encodes the
 * nested analytics and store-close-reason objects as strings, and writes them and the upload flow
 * type under three keys. Dependencies come from Koin, so Koin must be started before init runs.
 */
package com.ixdabex.business.home.cmp.chimera

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object HomeChimeraValueUpdateObserver : KoinComponent {

    private val logger: Logger by inject()
    private val json: Json by inject()
    /**
     * The outer lazy delays creating the Koin inject delegate, so the TaskManager is resolved on
     * the first taskManager.value read in init.
     */
    private val taskManager: Lazy<TaskManager> by lazy { inject<TaskManager>() }

    // Lazy initialiser the resource suppliers construct; it resolves the task manager from Koin.
    class TaskManagerFactory(private val owner: KoinComponent) : () -> TaskManager {
        override fun invoke() = owner.getKoin().get<TaskManager>()
    }
    private val preferenceStore: Lazy<HomeConfigPreferenceStore> by lazy { inject<HomeConfigPreferenceStore>() }

    /**
     * Each call starts another collector, so calling init twice writes every payload twice.
     */
    fun init() {
        taskManager.value.launchDefault {
            ChimeraEventBus.events.collect { event ->
                if (event.configKey == "homeConfig") {
                    handleReceivedConfig(event.rawConfig)
                    // Logged after the payload has been stored or skipped.
                    logger.logDebug("HomeConfigProcessor", event.toString())
                }
            }
        }
    }

    private suspend fun handleReceivedConfig(payload: String) {
        // A decode failure is logged and the payload is skipped.
        val homeConfig = try {
            // Malformed JSON or a schema mismatch raises SerializationException, which is a
            // subclass of IllegalArgumentException and so is caught below.
            json.decodeFromString<HomeChimeraConfig>(payload)
        } catch (e: IllegalArgumentException) {
            logger.logDebug("HomeConfigProcessor", "Invalid homeConfig payload: ${e.message}")
            return
        }
        val serializedHomeAnalyticsConfig = json.encodeToString(homeConfig.homeAnalyticsConfig)
        // The writes run one after another, so a failure on a later write keeps the earlier values
        // already stored.
        preferenceStore.value.setValue(
            serializedHomeAnalyticsConfig,
            HomeConfigPreferenceStore.homeAnalyticsConfigKey
        )
        val serializedStoreCloseReasons = json.encodeToString(homeConfig.storeCloseReasonsConfig)
        preferenceStore.value.setValue(
            serializedStoreCloseReasons,
            HomeConfigPreferenceStore.storeCloseReasonsConfigKey
        )
        preferenceStore.value.setValue(
            homeConfig.orderImageUploadFlowType,
            HomeConfigPreferenceStore.orderImageUploadFlowTypeKey
        )
    }
}
