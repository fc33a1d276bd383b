/*
 * Clears the stored CRM data when the signed-in user changes. On the task manager's IO context it
 * asks the clear helper to wipe six DAOs, then removes five notification preference entries.
 * Callers must call it from a coroutine, and it returns only after both steps have been issued.
 */
package com.valdano.crm.core.datasource.db

import android.content.Context
import com.google.gson.Gson
import com.valdano.crm.contract.NetworkApi
import com.valdano.crm.core.DrawerNotificationAnalytics
import com.valdano.crm.core.TemplateSupportResolver
import com.valdano.crm.core.datasource.config.CRMConfigProvider
import com.valdano.crm.core.datasource.config.Preference_CrmNotification
import com.valdano.crm.db.dao.DaoClearHelper
import com.valdano.crm.db.dao.DropPlacementDao
import com.valdano.crm.db.dao.InboxPlacementDao
import com.valdano.crm.db.dao.MessageDao
import com.valdano.crm.db.dao.NotificationDrawerPlacementDao
import com.valdano.crm.db.dao.PlacementQueryDao
import com.valdano.crm.db.dao.SyncQueueDao
import com.valdano.crm.db.dao.SyncWorkBase
import com.valdano.taskmanager.api.TaskManager
import kotlinx.coroutines.withContext

/**
 * Holds the DAOs to be wiped and reads the notification preferences from the config provider once,
 * when it is built.
 */
class CRMDBCleanupHelper(
    context: Context,
    configProvider: CRMConfigProvider,
    val cleanupDao: DaoClearHelper,
    gson: Gson,
    val userDao: MessageDao,
    val pageDao: NotificationDrawerPlacementDao,
    val sessionDao: DropPlacementDao,
    placementQueryDao: PlacementQueryDao,
    val trackingDao: InboxPlacementDao,
    val cacheDao: SyncQueueDao,
    val eventDao: SyncWorkBase,
    templateSupportResolver: TemplateSupportResolver,
    val contractProvider: NetworkApi,
    drawerNotificationAnalytics: DrawerNotificationAnalytics
) {

    /**
     * Read once at construction, so later changes to the provider's preferences object are not
     * seen here.
     */
    private val notificationPreferences: Preference_CrmNotification = configProvider.preferences

    /**
     * Runs on TaskManager.ioContext whatever the caller's dispatcher is, so it can be called from
     * the main thread.
     */
    suspend fun performCleanupOnUserSwapped() = withContext(TaskManager.ioContext) {
        cleanupDao.clearAll(
            userDao,
            trackingDao,
            pageDao,
            sessionDao,
            eventDao,
            cacheDao
        )
        // Preference removals run only after clearAll returns; if clearAll throws, none of these
        // five entries are removed.
        notificationPreferences.removeBullhornSubsystemPointersAsync()
        notificationPreferences.removeAllMessagesRestoredAsync()
        notificationPreferences.removeIsFirstBullhornSyncCompleteAsync()
        notificationPreferences.removeDailyRateLimitedNotifPostedCountAsync()
        notificationPreferences.removeLastRateLimitedNotifPostedMillisAsync()
    }

}
