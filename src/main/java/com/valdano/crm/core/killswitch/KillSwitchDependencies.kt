package com.valdano.crm.core.killswitch

import android.content.Context
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.db.dao.MessageDao
import com.valdano.crm.db.dao.NotificationDrawerPlacementDao
import com.valdano.crm.db.dao.SyncQueueDao

/**
 * Holds the dependencies the kill switch works with.
 */

class KillSwitchDependencies(
    val crmKillswitchDao: SyncQueueDao,
    val crmMessageDao: MessageDao,
    val drawerPlacementDao: NotificationDrawerPlacementDao,
    context : Context,
    val analyticsContract : AnalyticsTracker,
)
