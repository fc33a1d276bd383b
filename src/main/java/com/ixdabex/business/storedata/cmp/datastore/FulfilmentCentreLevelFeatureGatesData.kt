/*
 * Keeps fulfilment-centre-level feature gates as preference entries, mostly booleans plus one
 * string. It exposes two Flows over a few of these entries, and the public keys let other code
 * reach the rest.
 */
package com.ixdabex.business.storedata.cmp.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class FulfilmentCentreLevelFeatureGatesData(context: Any?) : AbstractPreferenceDataStore(STORE_NAME, context) {

    /**
     * combine emits only after both flows have emitted once, then again on each change to either.
     * The values are discarded, so this only signals a refresh.
     */
    fun areFeaturesRefreshedFlow(): Flow<Unit> =
        combine(
            getAsync(homepageOrderReportKey),
            getAsync(catalogManagementKey),
        ) { _, _ -> }

    /**
     * A missing key yields null, which maps to false, so check-in stays off until true is stored.
     */
    fun getIisCheckInFeatureEnabledFlow(): Flow<Boolean> =
        getAsync(checkInFeatureKey).map { it == true }

    companion object {
        private const val STORE_NAME = "app_level_feature_gates_cmp"

        val homepageOrderReportKey = booleanPreferencesKey("isHomepageOrderReportEnabled")
        val catalogManagementKey = booleanPreferencesKey("isCatalogManagementEnabled")
        val promotionFeatureKey = booleanPreferencesKey("isPromotionFeatureEnabled")
        val disputeManagementKey = booleanPreferencesKey("isDisputeManagementEnabled")
        val helpKey = booleanPreferencesKey("isHelpEnabled")
        val analyticsSectionKey = booleanPreferencesKey("isAnalyticsSectionEnabled")
        /**
         * This is the only string-typed gate, and every other key holds a boolean.
         */
        val integrationsDisablingKey = stringPreferencesKey("integrationsDisablingInStoreOrders")
        val inStoreBillingKey = booleanPreferencesKey("isInStoreBillingEnabled")
        val checkInFeatureKey = booleanPreferencesKey("isCheckInFeatureEnabled")
    }
}
