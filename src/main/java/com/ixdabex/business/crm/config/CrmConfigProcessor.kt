/*
 * Listens on the shared Chimera event bus for config events keyed "crmConfig", decodes each raw
 * JSON payload into CrmConfigData and copies its two flags and two silentPNWindowConfig offsets
 * into CrmPreferenceDataStore. init starts that collection on the TaskManager's default launcher,
 * so Koin must provide a TaskManager by then. handleReceivedConfig can also be called directly
 * with a JSON string.
 */
package com.ixdabex.business.crm.config

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import com.ixdabex.business.crm.model.config.CrmConfigData
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager

import kotlinx.serialization.json.Json

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

object CrmConfigProcessor: KoinComponent {
  private val logger: Logger by lazy { get() }
  private val json: Json by lazy { get() }
  /**
   * Held as a Koin Lazy inside a Kotlin lazy, so the TaskManager is resolved only when init reads
   * value.
   */
  private val taskManager: Lazy<TaskManager> by lazy { inject<TaskManager>() }
  private val preferenceStore: Lazy<CrmPreferenceDataStore> by lazy { inject<CrmPreferenceDataStore>() }

  // Lazy initialiser the resource suppliers construct; it resolves the task manager from Koin.
  class TaskManagerProvider(private val owner: KoinComponent) : () -> TaskManager {
      override fun invoke() = owner.getKoin().get<TaskManager>()
  }
  /**
   * Only events whose configKey is in this list reach handleReceivedConfig.
   */
  private val acceptedSources: List<String> = listOf("crmConfig")

  fun init() {
    taskManager.value.launchDefault {
      // filterNotNull drops null emissions before configKey is read.
      ChimeraEventBus.events.filterNotNull().filter {acceptedSources.contains(it.configKey)}.collect {
        // Logging runs after handling. A payload that fails to decode skips the log and leaves
        // this collection running.
        try {
          handleReceivedConfig(it.rawConfig)
          logger.logDebug("CrmConfigProcessor", it.toString())
        } catch (e: IllegalArgumentException) {
          logger.logDebug("CrmConfigProcessor", e.toString())
        }
      }
    }
  }

  suspend fun handleReceivedConfig(configJson: String) {
    // Decoding runs before any write, so malformed JSON or a payload that doesn't match
    // CrmConfigData throws a SerializationException, which is an IllegalArgumentException, and
    // leaves the stored values unchanged.
    val configData = json.decodeFromString<CrmConfigData>(configJson)
    with(preferenceStore.value) {
      // Each key's type must match its value: boolean keys take the flags and long keys take the
      // offsets.
      setValue(configData.isNextDayDeliveryFlowEnabled, CrmPreferenceDataStore.nextDayDeliveryFlowEnabledKey)
      setValue(configData.isFullScreenIntentFlowEnabled, CrmPreferenceDataStore.fullScreenIntentFlowEnabledKey)
      setValue(configData.silentPNWindowConfig.startOfDayOffset, CrmPreferenceDataStore.silentPnStartOffsetKey)
      setValue(configData.silentPNWindowConfig.endOfDayOffset, CrmPreferenceDataStore.silentPnEndOffsetKey)
    }
  }
}
