/*
 * Works out the home screen's feature flags from fulfilment-centre-level feature gates and the
 * current centre's details, and publishes them as a read-only StateFlow. startFeatureFlagUpdates
 * launches a task that combines the gates' refresh flow with the centre-details flow. Each time
 * either flow emits and the details are non-null, the flags are recomputed. The recomputation
 * reads the details and gate values again itself, then emits a new HomeScreenFeatureFlags that
 * replaces the previous one. Dependencies are resolved from Koin lazily, on first use.
 */
package com.ixdabex.business.application.base.cmp

import com.ixdabex.business.application.base.cmp.model.HomeScreenFeatureFlags
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterDetails
import com.ixdabex.business.storedata.cmp.util.FulfilmentCenterMapper
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class HomeScreenFeatureFlagFlow : KoinComponent {

    /**
     * Collectors see the default HomeScreenFeatureFlags until the first recomputation emits.
     */
    private val _featureFlags = MutableStateFlow(HomeScreenFeatureFlags())
    val featureFlags = _featureFlags.asStateFlow()
    /**
     * Held as a Lazy rather than delegated to one, so every use goes through .value.
     */
    val currentFulfilmentCentreDataStore = lazy { get<CurrentFulfilmentCentreDataStore>() }
    private val taskManager by lazy { get<TaskManager>() }
    private val json by lazy { get<Json>() }

    // Lazy initialisers the resource suppliers construct; each resolves one dependency from Koin.
    class TaskManagerFactoryInitializer(private val owner: KoinComponent) : () -> TaskManager {
        override fun invoke() = owner.getKoin().get<TaskManager>()
    }
    class TaskManagerInitializer(private val owner: KoinComponent) : () -> TaskManager {
        override fun invoke() = owner.getKoin().get<TaskManager>()
    }
    class JsonProviderInitializer(private val owner: KoinComponent) : () -> Json {
        override fun invoke() = owner.getKoin().get<Json>()
    }
    class FulfilmentCentreLevelFeatureGatesDataFactory(private val owner: KoinComponent) : () -> FulfilmentCentreLevelFeatureGatesData {
        override fun invoke() = owner.getKoin().get<FulfilmentCentreLevelFeatureGatesData>()
    }

    /**
     * The integrations JSON is decoded as a list of strings before the details check, so a decode
     * failure is thrown from here whatever the details hold.
     */
    private suspend fun updateHomeScreenFeatureFlagsAsync() {
        val details: FulfilmentCenterDetails? =
            currentFulfilmentCentreDataStore.value.getCurrentFulfilmentCentreDetailsSafely()
        val enabledIntegrationsJson =
            featureGates.value.readValue(FulfilmentCentreLevelFeatureGatesData.integrationsDisablingKey)
        // Null when the gate has no stored value; the store-sale check then falls back to
        // FulfilmentCenterMapper.INTEGRATION_MODES.
        val enabledIntegrations = enabledIntegrationsJson?.let {
            json.decodeFromString(ListSerializer(String.serializer()), it)
        }
        // Without details nothing is emitted, so the previous flags stay published.
        if (details == null) return
        val isDisputeHistoryVisible = featureGates.value
            .readValueOrDefault(false, FulfilmentCentreLevelFeatureGatesData.disputeManagementKey)
        // The catalog is shown only when the gate is on and the mapper also accepts the centre's
        // details; an unset gate counts as off.
        val isPincodeCatalogEnabled = featureGates.value.readValueOrDefault(
            false,
            FulfilmentCentreLevelFeatureGatesData.catalogManagementKey,
        ) && FulfilmentCenterMapper.isPincodeCatalogManagementEnabled(details)
        // This is the same condition as the catalog flag, so the store toggle and the catalog
        // visibility always match.
        val isStoresSectionVisible = featureGates.value.readValueOrDefault(
            false,
            FulfilmentCentreLevelFeatureGatesData.catalogManagementKey
        ) && FulfilmentCenterMapper.isPincodeCatalogManagementEnabled(details)
        val isAnalyticsSectionEnabled =
            featureGates.value.readValueOrDefault(false, FulfilmentCentreLevelFeatureGatesData.analyticsSectionKey)
        // Example: gate on, modeOfIntegration ["A"], listed modes ["A","B"] gives false. Gate on
        // with modeOfIntegration null or empty gives true. Gate off gives false.
        val isStoreSaleEnabled =
            featureGates.value.readValueOrDefault(false, FulfilmentCentreLevelFeatureGatesData.inStoreBillingKey).let {
                if (it) {
                    // Stays off when any of the centre's integration modes is in the listed modes
                    val allIntegrations = details.attributes?.modeOfIntegration
                    allIntegrations == null || allIntegrations.isEmpty() || allIntegrations.none {
                        (enabledIntegrations ?: FulfilmentCenterMapper.INTEGRATION_MODES).contains(it)
                    }
                } else {
                    false
                }
            }

        _featureFlags.emit(
            HomeScreenFeatureFlags(
                isDisputeHistoryVisible = isDisputeHistoryVisible,
                isCatalogVisible = isPincodeCatalogEnabled,
                isStoreToggleVisible = isStoresSectionVisible,
                isAnalyticsSectionEnabled = isAnalyticsSectionEnabled,
                isStoreSaleEnabled = isStoreSaleEnabled
            )
        )
    }

    /**
     * The lazy holds the Lazy that inject returns, so the dependency is resolved only when .value
     * is first read.
     */
    val featureGates: Lazy<FulfilmentCentreLevelFeatureGatesData> by lazy {
        inject<FulfilmentCentreLevelFeatureGatesData>()
    }

    /**
     * Each call launches a separate collecting task. combine emits only after both flows have
     * produced a value, then again on every new value from either one.
     */
    fun startFeatureFlagUpdates() {
        taskManager.launchDefault {
            featureGates.value.areFeaturesRefreshedFlow().combine(
                currentFulfilmentCentreDataStore.value.getAsFlow()
            ) { _, details -> details }.collect {
                // A null value means there is no current centre, so no update runs. The update
                // reads the details again itself rather than using the value passed in here.
                if (it != null) {
                    updateHomeScreenFeatureFlagsAsync()
                }
            }
        }
    }
}
