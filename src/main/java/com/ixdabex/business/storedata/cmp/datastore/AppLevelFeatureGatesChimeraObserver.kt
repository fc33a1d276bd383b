/*
 * Listens on the Chimera event bus for config events keyed "appLevelFeatureGates" and copies each
 * decoded payload into the FulfilmentCentreLevelFeatureGatesData store. Calling init starts a
 * TaskManager coroutine that filters the bus and passes each match to collectEvent. collectEvent
 * wraps handleReceivedConfig, which decodes the JSON and writes one value per gate. All
 * dependencies come from Koin, so Koin must be started before init runs.
 */
package com.ixdabex.business.storedata.cmp.datastore

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEvent
import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import com.ixdabex.business.storedata.cmp.model.AppLevelFeatureGatesInfo
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AppLevelFeatureGatesChimeraObserver : KoinComponent {

    private val logger: Logger by inject()
    private val json: Json by inject()
    /**
     * Koin's inject already returns a Lazy, so wrapping it in lazy gives a Lazy of a Lazy; that is
     * why each use reads value before calling a method.
     */
    private val taskManager by lazy { inject<TaskManager>() }
    private val featureGatesData by lazy { inject<FulfilmentCentreLevelFeatureGatesData>() }

    // Lazy initialisers the resource suppliers construct; each resolves one dependency from Koin.
    class TaskManagerProvider(private val owner: KoinComponent) : () -> TaskManager {
        override fun invoke() = owner.getKoin().get<TaskManager>()
    }
    class FeatureGatesDataProvider(private val owner: KoinComponent) : () -> FulfilmentCentreLevelFeatureGatesData {
        override fun invoke() = owner.getKoin().get<FulfilmentCentreLevelFeatureGatesData>()
    }

    /**
     * Events whose configKey is not in this list are dropped before decoding.
     */
    val allowedKeys = listOf(
        "appLevelFeatureGates"
    )

    fun init() {
        taskManager.value.launchDefault {
            ChimeraEventBus.events
                .filterNotNull()
                .filter {
                    allowedKeys.contains(it.configKey)
                }
                .collect {
                    collectEvent(it)
                }
        }
    }

    private suspend fun collectEvent(event: ChimeraEvent) {
        // A payload that fails to decode is logged and skipped, and this collector goes on.
        try {
            handleReceivedConfig(event.rawConfig)
        } catch (e: IllegalArgumentException) {
            logger.logDebug("AppLevelFeatureGatesChimeraObserver", "Invalid appLevelFeatureGates payload: ${e.message}")
            return
        }
        // This line is reached only when decoding and every store write succeed, so rejected
        // payloads are logged only by the message above.
        logger.logDebug("AppLevelFeatureGatesChimeraObserver", event.toString())
    }

    // Stores every gate of the received config in the preference store.
    private suspend fun handleReceivedConfig(data : String) {
        // Decoding finishes before any write, so a payload that fails to decode leaves every
        // stored gate unchanged.
        val featureGates = json.decodeFromString<AppLevelFeatureGatesInfo>(data)
        featureGatesData.value.setValue(featureGates.isPromotionFeatureEnabled, FulfilmentCentreLevelFeatureGatesData.promotionFeatureKey)
        featureGatesData.value.setValue(featureGates.isHelpEnabled, FulfilmentCentreLevelFeatureGatesData.helpKey)
        featureGatesData.value.setValue(featureGates.isCatalogManagementEnabled, FulfilmentCentreLevelFeatureGatesData.catalogManagementKey)
        featureGatesData.value.setValue(featureGates.isDisputeManagementEnabled, FulfilmentCentreLevelFeatureGatesData.disputeManagementKey)
        featureGatesData.value.setValue(featureGates.isHomepageOrderReportEnabled, FulfilmentCentreLevelFeatureGatesData.homepageOrderReportKey)
        featureGatesData.value.setValue(featureGates.isAnalyticsSectionEnabled, FulfilmentCentreLevelFeatureGatesData.analyticsSectionKey)
        // This gate is not stored as a boolean: its value is re-encoded to a JSON string with the
        // same Json instance, so readers must decode it.
        featureGatesData.value.setValue(json.encodeToString(featureGates.integrationsDisablingStoreOrders), FulfilmentCentreLevelFeatureGatesData.integrationsDisablingKey)
        featureGatesData.value.setValue(featureGates.isInStoreBillingEnabled, FulfilmentCentreLevelFeatureGatesData.inStoreBillingKey)
        featureGatesData.value.setValue(featureGates.isCheckInFeatureEnabled, FulfilmentCentreLevelFeatureGatesData.checkInFeatureKey)
    }
}
