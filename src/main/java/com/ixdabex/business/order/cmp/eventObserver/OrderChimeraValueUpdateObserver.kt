/*
 * Keeps the order settings in OrderConfigStore in step with the order config pushed over
 * ChimeraEventBus. init() starts one background collector that drops events whose configKey is not
 * in configKeys. It hands each matching raw JSON payload to handleReceivedConfig, which decodes it
 * into OrderConfigData and then writes its fields one by one into the store. Nested lists and maps
 * are turned back into JSON text before they are written. Dependencies come from Koin lazily, so
 * Koin must be started before init() is called.
 */
package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.model.config.OrderConfigData
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent

internal object OrderChimeraValueUpdateObserver : KoinComponent {
    /**
     * Resolved from Koin on first read and then kept; Kotlin's default lazy is synchronized, so a
     * concurrent first read resolves only once.
     */
    val logger: Logger by lazy { getKoin().get() }
    private val json: Json by lazy { getKoin().get() }
    private val taskManager: TaskManager by lazy { getKoin().get() }
    private val preferences: OrderConfigStore by lazy { getKoin().get() }

    // Lazy initialisers the resource suppliers construct; each resolves one dependency from Koin.
    class PreferenceProviderFactory(private val owner: KoinComponent) : () -> OrderConfigStore {
        override fun invoke() = owner.getKoin().get<OrderConfigStore>()
    }
    class TaskManagerProviderFactory(private val owner: KoinComponent) : () -> TaskManager {
        override fun invoke() = owner.getKoin().get<TaskManager>()
    }

    // tStore keys of the order configs
    val configKeys: List<String> = listOf(
        "orderConfig"
    )

    fun init() {
        taskManager.launchDefault {
            // collectLatest cancels a still-running handleReceivedConfig at its next suspension
            // point when a newer matching event arrives, so only the latest payload is sure to be
            // written in full.
            ChimeraEventBus.events
                .filter {
                    // Keys are compared exactly, so an event whose key differs even in case from
                    // every entry is ignored.
                    configKeys.contains(it.configKey)
                }
                .collectLatest { event ->
                    logger.logDebug("OrderChimeraValueUpdateObserver", "OC>>>> Received event for8888 tStore key->${event.configKey}")
                    handleReceivedConfig(event.rawConfig)
                }
        }
    }

    suspend fun handleReceivedConfig(jsonString: String) {
        // Decoding comes before any write, so a malformed payload leaves the store untouched. It is
        // logged and skipped, and collection goes on.
        val orderConfigData = try {
            json.decodeFromString<OrderConfigData>(jsonString)
        } catch (e: IllegalArgumentException) {
            logger.logDebug("OrderChimeraValueUpdateObserver", "Invalid orderConfig payload: ${e.message}")
            return
        }
        // Each field goes to its own key through a separate setValue call, in the order below.
        preferences.setValue(orderConfigData.isImageCaptureFlowEnabled, OrderConfigStore.isImageCaptureFlowEnabledPref)
        preferences.setValue(orderConfigData.ordersReSyncCoolOffPeriod, OrderConfigStore.ordersReSyncCoolOffPeriodPref)
        preferences.setValue(orderConfigData.isNextDayDeliveryFlowEnabled, OrderConfigStore.isNextDayDeliveryFlowEnabledPref)
        // Only timeBeforeStoreOpenInMin is taken from the next-day config, and it is stored under
        // the key named for the whole config.
        preferences.setValue(
            orderConfigData.nextDayDeliveryOrderConfig.timeBeforeStoreOpenInMin,
            OrderConfigStore.nextDayDeliveryOrderConfigPref,
        )
        // The mapping is stored as JSON text encoded with this same Json instance, so readers must
        // decode it with a compatible Json.
        preferences.setValue(
            json.encodeToString(orderConfigData.declineReasonsConfig.uiTextMapping),
            OrderConfigStore.declineReasonsUITextPref,
        )
        preferences.setValue(orderConfigData.pastOrdersSyncWindowInDays, OrderConfigStore.pastOrdersSyncWindowPref)

        // Persist order timer thresholds as JSON to preferences
        preferences.setValue(
            json.encodeToString(orderConfigData.orderTimerThresholds.thresholds),
            OrderConfigStore.orderTimerThresholdsPref,
        )
        preferences.setValue(orderConfigData.orderTimerThresholds.showTimer, OrderConfigStore.showOrderTimerPref)

        preferences.setValue(
            json.encodeToString(orderConfigData.orderInstructionsConfig),
            OrderConfigStore.orderInstructionsConfigPref,
        )
        preferences.setValue(
            orderConfigData.isOrderInstructionsEnable,
            OrderConfigStore.isOrderInstructionsEnablePref,
        )
        preferences.setValue(
            orderConfigData.orderImageUploadFlowType,
            OrderConfigStore.orderImageUploadFlowTypePref,
        )
        // The background sync flag and its start and end offsets are stored under three separate
        // keys, not as one JSON object.
        preferences.setValue(
            orderConfigData.orderBackgroundSyncConfig.isEnabled,
            OrderConfigStore.isBackgroundOrderSyncEnabledPref,
        )
        preferences.setValue(
            orderConfigData.orderBackgroundSyncConfig.startOffset,
            OrderConfigStore.backgroundOrderSyncStartOffsetPref,
        )
        preferences.setValue(
            orderConfigData.orderBackgroundSyncConfig.endOffset,
            OrderConfigStore.backgroundOrderSyncEndOffsetPref,
        )
    }
}
