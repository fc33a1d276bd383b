/*
 * Runs a foreground service that keeps re-triggering the orders store sync until a background-sync
 * check says to stop. onCreate first promotes the service with an ongoing notification. It then
 * launches a loop through the task manager that starts sync, waits, and checks
 * BackgroundOrderSyncUtil. A failed check, a STOP_FOREGROUND_SERVICE start action, or a platform
 * timeout all go through stopBackgroundSync, which ends in stopSelf. onDestroy then cancels the
 * loop and stops sync again. Analytics events record start, timeout and stop.
 */
package com.ixdabex.business.order.cmp.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import androidx.core.app.ServiceCompat

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationChannelIds
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationSender
import com.ixdabex.business.crm.channel.pushnotification.model.BigTextNotification
import com.ixdabex.business.crm.channel.pushnotification.model.NotificationActions
import com.ixdabex.business.crm.channel.pushnotification.util.NotificationClickPendingIntents
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsHolder
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.navigation.OrderRoute
import com.ixdabex.business.order.cmp.util.BackgroundOrderSyncUtil
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

internal class OrderForegroundService : Service() {

    /**
     * The "ORDERS" qualifier selects the orders-specific SyncLifecycle binding instead of any
     * other binding of the same type.
     */
    private val tStoreSyncController: SyncLifecycle by inject(named("ORDERS"))
    private val pushChannelProvider: NotificationChannelIds by inject()
    private val context: Context by inject<Context>()
    private val pushNotificationBuilder: NotificationSender by inject()
    private val taskManager: TaskManager by inject()
    private val orderSyncConfig: OrderConfigStore by inject()
    private val fulfilmentCentreStore: CurrentFulfilmentCentreDataStore by inject()
    private val stateListener: AppStateFlowHolder by inject()
    private val logger: Logger by inject()
    private val analytics: OrderAnalyticsHolder by inject()

    /**
     * Kept so onDestroy can cancel the loop. It is null before onCreate finishes and after
     * onDestroy.
     */
    private var periodicSyncJob: Job? = null

    /**
     * Returning null means clients can only start this service, never bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Tapping the notification delivers a deeplink extra to the order landing route, built
        // with both arguments set to 0.
        val clickPit =
            NotificationClickPendingIntents.createClickPendingIntent(
                context = context,
                extras =
                    Bundle().apply {
                        putString(
                            "deeplink",
                            "pincode://business/${OrderRoute.OrderLanding.orderLanding.buildRoute(0, 0)}",
                        )
                    },
                requestCode = 1,
            )

        val notification =
            BigTextNotification(
                title = "Pincode is active",
                text = "Checking for new orders",
                bigText = "Checking for new orders",
                notificationActions = NotificationActions(clickIntent = clickPit),
            )

        val notificationPayload =
            pushNotificationBuilder.buildNotification(
                context = context,
                content = notification,
                channelId = pushChannelProvider.getOrdersChannelId(),
            )

        // The data-sync type is passed only on API 30 (R) and above. On older levels 0 is passed,
        // which declares no type.
        val foregroundServiceType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            } else {
                0
            }

        val notificationId = 1

        // Picks the platform startForeground variant matching the running API level
        ServiceCompat.startForeground(
            this,
            notificationId,
            notificationPayload,
            foregroundServiceType,
        )

        // The loop ends when a false check triggers stopSelf, or when this job is cancelled in
        // onDestroy. stopSelf leads to onDestroy and that cancellation.
        periodicSyncJob =
            taskManager.launchDefault {
                while (isActive) {
                    // startSync runs on every pass, roughly every 5 seconds. Because the check
                    // comes after the delay, the first sync always starts even when the check
                    // would fail at once.
                    tStoreSyncController.startSync()
                    // Wait for 5 seconds before performing the sync check
                    delay(5000L)

                    val shouldRunBackgroundOrderSync =
                        BackgroundOrderSyncUtil.shouldRunOrderBackgroundSync(
                            currentFulfilmentCentreDataStore = fulfilmentCentreStore,
                            orderConfigStore = orderSyncConfig,
                        )
                    // The break is needed because the coroutine stays active until onDestroy
                    // cancels it. Without it, the next pass would call startSync right after
                    // stopSync.
                    if (!shouldRunBackgroundOrderSync) {
                        logger.logDebug(
                            tag = TAG,
                            message = "BackgroundOrder - runPeriodicSync stopBackgroundSync",
                        )
                        stopBackgroundSync()
                        break
                    }
                }
            }

        // Recorded on every creation, including a system re-creation under START_STICKY.
        analytics.analytics.track(
            PincodeBusinessAnalyticsCategory.APP,
            PincodeBusinessAnalyticsEvent.BACKGROUND_SYNC_STARTED,
            AnalyticsEventFactory.create { },
        )
    }

    /**
     * Records the timeout for analytics and stops the service. The platform calls this when a time-limited
     * foreground service type runs past its allowance.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)

        analytics.analytics.track(
            PincodeBusinessAnalyticsCategory.APP,
            PincodeBusinessAnalyticsEvent.BACKGROUND_SYNC_TIMEOUT,
            AnalyticsEventFactory.create { },
        )
        stopBackgroundSync()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // Any other start, including the null intent of a sticky restart, leaves the running loop
        // untouched.
        if (intent?.action == "STOP_FOREGROUND_SERVICE") {
            stopBackgroundSync()
        }

        // START_STICKY asks the system to recreate the service if it is killed, which runs
        // onCreate again and relaunches the loop.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the loop either at the isActive check or inside delay, which throws on
        // cancellation.
        periodicSyncJob?.cancel()
        periodicSyncJob = null
        // A stop through stopService skips stopBackgroundSync, so the order sync is stopped here too.
        tStoreSyncController.stopSync()

        analytics.analytics.track(
            PincodeBusinessAnalyticsCategory.APP,
            PincodeBusinessAnalyticsEvent.BACKGROUND_SYNC_STOPPED,
            AnalyticsEventFactory.create { },
        )
    }

    /**
     * The order matters: sync is stopped and the listener notified before stopSelf tears the
     * service down. onDestroy then cancels the loop, stops sync (already stopped on this path)
     * and records the stopped event.
     */
    private fun stopBackgroundSync() {
        tStoreSyncController.stopSync()
        // Only this stop path notifies stateListener. A stop through stopService reaches onDestroy
        // without calling onServiceStopped.
        stateListener.onServiceStopped()
        stopSelf()
    }

    private companion object {
        /**
         * Falls back to an empty tag if simpleName is null.
         */
        private val TAG = OrderForegroundService::class.simpleName ?: ""
    }
}
