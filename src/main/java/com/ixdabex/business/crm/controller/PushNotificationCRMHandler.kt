/*
 * Processes a batch of CRM drawer notifications and returns a DrawerResult with a success flag and
 * the notifications that were not shown. The whole batch is refused when the user is logged out or
 * the time is outside a configured daily window; outside that window a fixed "paused" notice is
 * shown instead. Each remaining notification can be skipped if its promised delivery is after
 * today, or if its order was already notified through ShownNotificationDao. Otherwise delivery
 * analytics are recorded, with volume and ringer state, before it is passed to the presenter. All
 * work runs on the task manager's default scope.
 */
package com.ixdabex.business.crm.controller

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import com.google.gson.Gson
import com.valdano.crm.api.drawer.DrawerNotificationData
import com.valdano.crm.contract.DrawerNotifier
import com.ixdabex.business.analytics.pincode.kmp.constants.LongAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.crm.analytics.NotificationAnalytics
import com.ixdabex.business.crm.channel.pushnotification.activity.NotificationClickActivity
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationSender
import com.ixdabex.business.crm.channel.pushnotification.model.BigTextNotification
import com.ixdabex.business.crm.channel.pushnotification.model.MetaCustomParams
import com.ixdabex.business.crm.channel.pushnotification.model.NotificationActions
import com.ixdabex.business.crm.channel.pushnotification.util.ActivityPendingIntents
import com.ixdabex.business.crm.channel.pushnotification.util.CRMNotificationHandler
import com.ixdabex.business.crm.config.CrmPreferenceDataStore
import com.ixdabex.business.crm.constant.NotificationTriggerSource
import com.ixdabex.business.crm.helper.CrmHelperDependencies
import com.ixdabex.business.crm.helper.KoinComponentHost
import com.ixdabex.business.crm.model.ClickNav
import com.ixdabex.business.framework.base.kmp.notification.NotificationBus
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDao
import com.ixdabex.business.vault.kmp.entity.ShownNotificationEntity
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own; de-duplication persists in ShownNotificationDao, and the
 * window and feature flag come from CrmPreferenceDataStore.
 */
class PushNotificationCRMHandler(
    private val notificationPresenter: CRMNotificationHandler,
    val notificationChannel: NotificationSender,
    private val analyticsTracker: NotificationAnalytics,
    private val sessionManager: UserSessionHandler,
    private val gson: Gson,
    private val crmConfig: CrmPreferenceDataStore,
    private val crmHelper: CrmHelperDependencies,
    private val taskManager: TaskManager,
    val logger: Logger,
    private val shownNotificationDao: ShownNotificationDao
) {
    // Records the order id on first delivery; a repeat delivery for the same order is reported and skipped.
    private suspend fun isNewOrderNotificationAlreadyShown(
        campaignId : String?,
        customParams : MetaCustomParams
    ) : Boolean {
        // Only one fixed campaign id takes part in de-duplication, and which id applies depends on
        // whether the environment is STAGE.
        val checkCampaignId = if(AppVariant.environment == Environment.STAGE) campaignId == "RM2302192237008356223428" else campaignId == "MRM2403291355507412541420"
        // customTag5 carries the order id; when it is null the check is skipped and the
        // notification is treated as new.
        val orderId = customParams.customTag5
        if (checkCampaignId && orderId != null) {
            // A null result and an empty list both count as never shown.
            val shownNotification = shownNotificationDao.findByIds(ids = listOf(orderId))?.getOrNull(0)
            if (shownNotification == null) {
                // The server time is stored so that a later repeat can report how long it came
                // after the first one.
                shownNotificationDao.insertAll(
                    listOf(
                        ShownNotificationEntity(
                            id = orderId, createdAt = ServerTime.getCurrentServerTime()
                        )
                    )
                )
            } else {
                // Example: first stored at 1,000,000 and repeated at 1,060,000 gives a timeDelta
                // of 60,000 ms.
                val timeDelta = ServerTime.getCurrentServerTime() - shownNotification.createdAt
                analyticsTracker.tracker.track(
                    PincodeBusinessAnalyticsCategory.CRM,
                    PincodeBusinessAnalyticsEvent.PN_ALREADY_SHOWN,
                    AnalyticsInfoBuilder().apply {
                        putString(StringAnalyticsConstants.campaignId, campaignId)
                        putString(StringAnalyticsConstants.orderId, orderId)
                        attributes[LongAnalyticsConstants.timeDelta.keyName] = timeDelta
                    }
                )
                // Returning true makes onMessageReceived count this notification as failed and not
                // show it.
                return true
            }
        }
        return false
    }

    // Notifications are allowed only between the configured start and end offsets (in minutes) of the day.
    private suspend fun isSilentPNWindowActive(): Boolean {
        // With no stored values the defaults are 0 and minutesPerDay, so the allowed window covers
        // the whole day.
        val silentPnStartOffset =
            crmConfig.readValueOrDefault(
                defaultValue = 0L,
                key = CrmPreferenceDataStore.silentPnStartOffsetKey
            )
        val silentPnEndOffset =
            crmConfig.readValueOrDefault(
                defaultValue = CrmPreferenceDataStore.minutesPerDay,
                key = CrmPreferenceDataStore.silentPnEndOffsetKey
            )
        // Example: offsets of 480 and 1320 minutes become 28,800,000 and 79,200,000 ms after
        // midnight, i.e. 08:00 to 22:00.
        val silentPnStartMilli = TimeUnit.MINUTES.toMillis(silentPnStartOffset.toLong())
        val silentPnEndMilli = TimeUnit.MINUTES.toMillis(silentPnEndOffset.toLong())
        val currentTime = ServerTime.getCurrentServerTime()
        val startOfDayTime = getStartOfDayTime()
        // The range is inclusive at both ends; if the end offset is below the start, the range is
        // empty and this always returns true.
        return !(currentTime in (startOfDayTime + silentPnStartMilli)..(startOfDayTime + silentPnEndMilli))
    }

    /**
     * Truncates the current server time to midnight, using the Calendar's default time zone.
     */
    suspend fun getStartOfDayTime(): Long {
        val date = Date(ServerTime.getCurrentServerTime())
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(date)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Returns success=false with the whole input list when refused; otherwise success is false if
     * any notification was skipped or failed, and only those are listed.
     */
    suspend fun onMessageReceived(
        context: Context, notifications: ArrayList<DrawerNotificationData>
    ): DrawerNotifier.DrawerResult = withContext(taskManager.defaultScope().coroutineContext) {
        logger.logDebug(TAG, "onMessageReceived")
        // The window is checked before login, so the paused notice is shown even to a logged-out
        // user inside the silent period.
        val isSilentWindow = isSilentPNWindowActive()
        if (!sessionManager.isLoggedIn() || isSilentWindow) {
            if (isSilentWindow) {
                // Uses the helper's context rather than the caller's parameter for the notice.
                val context = crmHelper.context
                val intent = Intent(context, NotificationClickActivity::class.java).apply {
                    // The click extras carry a fixed click action and a home deeplink for
                    // NotificationClickActivity.
                    putExtra("bundle", Bundle().apply {
                        putString(
                            "action", "ACTION_CLICK"
                        )
                        putString("deeplink", "pincode://business/home")
                    })
                    action = Intent.ACTION_VIEW
                    // NEW_TASK is needed because the activity may be started from a non-activity
                    // context.
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // Fixed request code 123 with FLAG_UPDATE_CURRENT, so repeated notices reuse one
                // PendingIntent and refresh its extras.
                val clickIntent = ActivityPendingIntents.createActivityPendingIntent(
                    context, 123, intent, PendingIntent.FLAG_UPDATE_CURRENT
                )
                val notificationConfig = BigTextNotification(
                    title = "Silent Window Period",
                    text = "Notifications are paused during this period. You will start receiving notifications again from tomorrow morning.",
                    bigText = "Notifications are paused during this period. You will start receiving notifications again from tomorrow morning.",
                    largeIcon = null,
                    notificationActions = NotificationActions(
                        clickIntent = clickIntent
                    )
                )

                // The same id, 123, is passed on every call.
                crmHelper.pushNotificationCore.showNotification(
                    context,
                    notificationConfig,
                    KoinComponentHost().koinDependency.getDefaultChannelId(),
                    123
                )
            }
            // Returning false with the original list hands the whole batch back as undelivered.
            return@withContext DrawerNotifier.DrawerResult(false, notifications)
        }
        // An empty batch counts as success with a null failure list.
        if (notifications.isEmpty()) return@withContext DrawerNotifier.DrawerResult(true, null)
        var isSuccessful = true
        val failedNotifications = ArrayList<DrawerNotificationData>()
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        notifications.forEach { notification ->
            val customParams = notification.meta.customParams?.let { rawCustomParams ->
                if (rawCustomParams != "null"){
                    try {
                        gson.fromJson(rawCustomParams, MetaCustomParams::class.java)
                    }catch(e : Exception){
                        MetaCustomParams(null, null)
                    }
                }else{
                    MetaCustomParams(null, null)
                }
            } ?: MetaCustomParams(null, null)
            logger.logDebug(TAG, "Handling message: $notification")
            // Read per notification with a default of true, so the deferral check runs unless it
            // is explicitly disabled.
            val nextDayDeliveryFlowEnabled = crmConfig.readValueOrDefault(
                defaultValue = true, key = CrmPreferenceDataStore.nextDayDeliveryFlowEnabledKey
            )
            if (nextDayDeliveryFlowEnabled) {
                // Only an "action_redirection" payload supplies the time; any parse failure or
                // non-numeric value gives null and no deferral.
                val promisedDeliveryTime = try {
                    val clickNav = gson.fromJson(
                        notification.template.jsonPayload, ClickNav::class .java ,
                    )
                    if (clickNav.key == "action_redirection") clickNav.params?.redirection?.data?.find { it.key == "promisedDeliveryTime"}?.value?.toLong() else null
                } catch (e: Exception) {
                    null
                }
                // Example: a promised time of tomorrow 10:00 is past the end of today, so an event
                // is emitted and the notification is returned as failed without being shown.
                if (promisedDeliveryTime != null && promisedDeliveryTime > DateTimeUtil.endOfTodayMillis()){
                    NotificationBus.events.emit(Unit)
                    isSuccessful = false
                    failedNotifications.add(notification)
                    return@forEach
                }
            }
            // Runs after the deferral check, so deferred notifications are never recorded as
            // shown.
            val checkAlreadyShown = isNewOrderNotificationAlreadyShown(notification.campaignId , customParams)
            if(checkAlreadyShown){
                isSuccessful = false
                failedNotifications.add(notification)
                return@forEach
            }
            val currentNotificationVolume =
                audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
            val maxNotificationVolume =
                audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
            // Example: volume 5 of 7 gives 71.43, truncated to 71.
            val notificationVolumePercentage =
                ((currentNotificationVolume.toFloat() / maxNotificationVolume.toFloat()) * 100).toInt()

            val currentMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val musicVolumePercentage =
                ((currentMusicVolume.toFloat() / maxMusicVolume.toFloat()) * 100).toInt()

            // The raw ringer mode constant is passed to analytics unchanged.
            val phoneMode = audioManager.getRingerMode()

            // The payload is parsed a second time; the deeplink is "" unless it is a redirection
            // payload with a "deeplink" entry.
            val shouldNavigateToDeeplink = try {
                val clickNav = gson.fromJson(
                    notification.template.jsonPayload, ClickNav::class .java ,
                )

                if(clickNav.key == "action_redirection") clickNav.params?.redirection?.data?.find { it.key == "deeplink" }?.value ?: "" else ""
            }catch (e : Exception) {
                ""
            }
            // Delivery is tracked before the presenter runs, so a notification that later fails to
            // display is still reported as delivered.
            analyticsTracker.trackPnDelivered(
                campaignId = notification.campaignId,
                notificationVolume = notificationVolumePercentage,
                mediaVolume = musicVolumePercentage,
                ringerMode = phoneMode,
                deeplink = shouldNavigateToDeeplink,
                crmCustomTagTwo = customParams.customTag2,
                crmCustomTagFive = customParams.customTag5,
                source = NotificationTriggerSource.CRM
            )

            notificationPresenter.handleMessage(
                context, notification
            ).apply {
                // One presenter failure makes the whole result false, but successes are not added
                // to the list.
                if (!this) {
                    isSuccessful = this
                    failedNotifications.add(notification)
                }
            }
        }
        // The list holds deferred, duplicate and presenter-failed notifications, in input order.
        return@withContext DrawerNotifier.DrawerResult(isSuccessful, failedNotifications)
    }

    companion object {
        private const val TAG = "PushNotificationCRMHandler"
    }
}
