/*
 * Saves tStore config pushed over ChimeraEventBus. init starts a collector that keeps only events
 * whose configKey is tStoreConfig. It decodes each event's rawConfig as JSON into TStoreConfigData
 * and saves missingEntitySyncFrequency into TStoreConfigPreferences. Logger and Json are resolved
 * from Koin on first access, so they must be registered before init runs.
 */
package com.ixdabex.business.tstoresync.kmp.config

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object TStoreConfigUpdateObserver: KoinComponent{

    private val logger: Logger by inject()
    private val json: Json by inject()
    private val taskManager by lazy { inject<TaskManager>() }
    private val preferenceStore by lazy { inject<TStoreConfigPreferences>()}

    // Lazy initialisers the resource suppliers construct; each resolves one dependency from Koin.
    class TaskManagerProvider : () -> TaskManager {
        override fun invoke() = TStoreConfigUpdateObserver.getKoin().get<TaskManager>()
    }
    class PreferenceStoreProvider : () -> TStoreConfigPreferences {
        override fun invoke() = TStoreConfigUpdateObserver.getKoin().get<TStoreConfigPreferences>()
    }

    // Config keys whose updates are persisted by this observer
    private val configKeys = listOf("tStoreConfig")

    fun init(){
        taskManager.value.launchDefault {
            // Null events are dropped before the key check, and an event with any other configKey
            // never reaches decoding.
            ChimeraEventBus.events.filterNotNull().filter {
                configKeys.contains(it.configKey)
            }.collect {
                // A payload that fails to decode is logged and skipped, so later config updates
                // are still persisted.
                val data = try {
                    // Malformed JSON or a missing missingEntitySyncFrequency field raises
                    // SerializationException, a subclass of IllegalArgumentException, so the catch
                    // below handles it.
                    json.decodeFromString<TStoreConfigData>(it.rawConfig)
                } catch (e: IllegalArgumentException) {
                    logger.logDebug("TStoreConfigUpdateObserver", "Invalid tStoreConfig payload: ${e.message}")
                    return@collect
                }
                // For rawConfig {"missingEntitySyncFrequency": 300}, this stores 300L under the
                // shared key.
                preferenceStore.value.setValue(data.missingEntitySyncFrequency, TStoreConfigPreferences.missingEntitySyncFrequencyKey)
                logger.logDebug("TStoreConfigUpdateObserver", it.toString())
            }
        }
    }
}
