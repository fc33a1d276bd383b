/*
 * Declares the app-wide preference store, which AbstractPreferenceDataStore backs under the
 * APP_LEVEL_STORE name and the given context. Its keys live in the companion: the cleanup,
 * notification and overlay-permission flags are public, while the silent-notification period and
 * the multistore upgrade keys are private to this class.
 */
package com.ixdabex.pincode.core.kmm.preference

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The context is typed Any? and defaults to null, and it is passed unchanged to the base store.
 */
class AppLevelPreferenceStore(
    context: Any? = null
) : AbstractPreferenceDataStore(PreferenceName.APP_LEVEL_STORE.value, context) {

    companion object {
        val orderCleanupDone = booleanPreferencesKey("IS_ORDER_CLEANUP_DONE")
        val notificationsEnabled = booleanPreferencesKey("isNotificationsEnabled")

        /**
         * The period is stored as a Long.
         */
        private val weeklySilentDesktopNotificationPeriod = longPreferencesKey("desktopSilentNotificationsPeriod")
        val drawOverOtherAppsPermissionAsked: Preferences.Key<Boolean> =
            booleanPreferencesKey("IS_DRAW_OVER_OTHER_APPS_PERMISSION_ASKED")


        // Multistore upgrade keys
        private val previousUserIdKey = stringPreferencesKey("PREVIOUS_USER_ID")
        private val previousOrganizationIdKey = stringPreferencesKey("PREVIOUS_ORGANIZATION_ID")
        private val isMultistoreUpgradeHandlingCompletedKey = booleanPreferencesKey("IS_MULTISTORE_UPGRADE_HANDLING_COMPLETED")
    }
}
