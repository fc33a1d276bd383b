/*
 * Copies a received notifications config into the preference store, one section at a time: tenant
 * placements, the deferred tray flag, the cool-off window, the daily limit and the sleeping
 * window. A null section leaves its stored values unchanged. An exception stops the rest of the
 * writes and is swallowed, so writes already made stay in place.
 */
package com.valdano.crm.core.datasource.config

import com.valdano.crm.api.local.model.TenantType
import com.valdano.crm.contract.CRMNotificationsConfigModel

class CRMNotificationsConfigProcessor(configProvider: CRMConfigProvider) {

    private val preferences = configProvider.preferences

    suspend fun onConfigReceived(model: CRMNotificationsConfigModel) {
        try {
            // Tenants whose type resolves to UNKNOWN are skipped, so nothing is stored for them.
            model.localTenantWhitelist?.values?.filter {
                TenantType.fromType(it.tenantType) != TenantType.UNKNOWN
            }?.forEach {
                // Two entries with the same tenantType write the same key, so the last one wins.
                val key = "local_tenant_" + it.tenantType
                // Null placements are stored as an empty set.
                val supportedPlacements = it.supportedPlacements?.toSet() ?: emptySet()
                preferences.putStringSetByKey(key, supportedPlacements)
            }
            model.allowDeferredNotifsOnTray?.let {
                preferences.putAllowDeferredNotifsOnTray(it)
            }
            model.coolOffWindow?.let {
                // A missing enabled flag is stored as false, and a missing value as 0.
                preferences.putCoolOffWindowEnabled(it.enabled ?: false)
                preferences.putCoolOffWindowInMins(it.value ?: 0)
            }
            model.dailyGlobalLimit?.let {
                preferences.putDailyGlobalLimitEnabled(it.enabled ?: false)
                preferences.putDailyGlobalLimit(it.value ?: 0)
            }

            model.sleepingWindow?.let {
                // A missing start defaults to 22 * 3600 = 79200 seconds, and a missing end to 6 *
                // 3600 = 21600 seconds.
                preferences.putSwStartTimeSecs(
                    it.start ?: (22 * 3600L)
                )
                preferences.putSwEndTimeSecs(
                    it.end ?: (6 * 3600L)
                )
            }

        } catch (e: Exception) {
            // Failures while storing the config are ignored
        }
    }


}
