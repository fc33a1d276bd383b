/*
 * Holds the context, Gson, config, DAOs, rate-limit and eligibility helpers, analytics, network
 * and delivery-listener collaborators that placement code is built with, so each is passed as one
 * object. Every collaborator is supplied from outside and exposed as a read-only property. A
 * single lock is shared at class level rather than per instance.
 */
package com.valdano.crm.core.placement

import android.content.Context
import com.google.gson.Gson
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.contract.DrawerNotifier
import com.valdano.crm.contract.NetworkApi
import com.valdano.crm.core.DrawerNotificationAnalytics
import com.valdano.crm.core.TemplateSupportResolver
import com.valdano.crm.core.datasource.config.CRMConfigProvider
import com.valdano.crm.core.placement.drawer.ratelimit.PNEligibilityHandler
import com.valdano.crm.core.placement.drawer.ratelimit.PNRateLimitHelper
import com.valdano.crm.db.dao.DropPlacementDao
import com.valdano.crm.db.dao.InboxPlacementDao
import com.valdano.crm.db.dao.NotificationDrawerPlacementDao
import com.valdano.crm.db.dao.PlacementDaoBase
import com.valdano.crm.db.dao.PlacementQueryDao
import kotlinx.coroutines.sync.Mutex

class PlacementDependencies(
    val appContext: Context,
    val gson: Gson,
    val crmConfigProvider: CRMConfigProvider,
    val placementDao: InboxPlacementDao,
    val constraintHelper: TemplateSupportResolver,
    val notifDrawerPlacementDao: NotificationDrawerPlacementDao,
    val notificationDrawerViewDao: PlacementQueryDao,
    val dropPlacementDao: DropPlacementDao,
    dropPlacementViewDao: PlacementDaoBase,
    val rateLimitHelper: PNRateLimitHelper,
    val analyticsContract: AnalyticsTracker,
    val zencastKnAnalyticsHelper: DrawerNotificationAnalytics,
    val pnEligibilityHandler: PNEligibilityHandler,
    val crmNetworkContract: NetworkApi,
    val pnDeliveryListener: DrawerNotifier,
) {
    /**
     * placementMutex lives in the companion, so every PlacementDependencies instance and caller
     * locks the same Mutex, and work guarded by it is serialized across all of them.
     */
    companion object {
        @JvmField
        val placementMutex = Mutex()
    }
}
