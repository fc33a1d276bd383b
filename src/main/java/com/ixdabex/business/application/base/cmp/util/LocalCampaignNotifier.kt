/*
 * Turns one campaign request into either a full-screen overlay service start or a posted
 * notification on the important-orders channel. Delivery analytics are recorded first, using
 * device volume percentages and ringer mode read from AudioManager. The overlay path is taken only
 * when full screen is requested, appState.startedActivityCount is zero or below, and overlay
 * permission is granted. Otherwise a big-text notification is built with a click intent carrying
 * the deep link and posted through NotificationSender. Both paths use the same fixed body text.
 */
package com.ixdabex.business.application.base.cmp.util

import android.content.Context
import android.media.AudioManager
import android.os.Build
import com.ixdabex.business.crm.analytics.NotificationAnalytics
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationChannelIds
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationSender
import com.ixdabex.business.crm.constant.NotificationTriggerSource
import com.ixdabex.business.crm.fullscreen.FullScreenOverlayService
import com.ixdabex.business.framework.base.kmp.appState.AndroidApplicationState
import kotlin.random.Random

/**
 * Local campaign notifier showing either a full-screen overlay or a big_text style local notification,
 * depending on the application state and overlay permission.
 */
class LocalCampaignNotifier(
    private val context: Context,
    private val channelIds: NotificationChannelIds,
    private val notificationSender: NotificationSender,
    private val appState: AndroidApplicationState,
    private val analytics: NotificationAnalytics
) : CampaignNotifier {
    
    /**
     * Runs synchronously and returns nothing, so callers cannot tell which of the two paths was
     * taken.
     */
    override fun showCampaign(
        title: String,
        deepLink: String,
        fullScreen: Boolean,
        analyticsData: Map<String, Any?>
    ) {
        // Track PN delivered analytics
        val crmCustomTagFive = analyticsData["crmCustomTagFive"] as? String
        
        // Get device volume information
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The crmCustomTagFive read just above is null when the key is absent or its value is not
        // a String.
        val musicMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val musicCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Integer percentage that truncates toward zero, e.g. current 7 of max 15 gives 46.67,
        // then 46; a max of 0 gives NaN, which toInt turns into 0.
        val mediaVolume = (musicCurrentVolume.toFloat() / musicMaxVolume.toFloat() * 100).toInt()
        
        val notificationMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
        val notificationCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        // Computed the same way as the media percentage, but for the notification stream.
        val ringtoneVolume = (notificationCurrentVolume.toFloat() / notificationMaxVolume.toFloat() * 100).toInt()
        
        // Get ringer mode
        val ringerMode = audioManager.ringerMode
        
        // Recorded before the branch, so the delivered event is logged for both the overlay path
        // and the notification path.
        analytics.trackPnDelivered(
            campaignId = "LOCAL_CAMPAIGN",
            notificationVolume = ringtoneVolume,
            mediaVolume = mediaVolume,
            ringerMode = ringerMode,
            deeplink = deepLink,
            crmCustomTagTwo = null,
            crmCustomTagFive = crmCustomTagFive,
            source = NotificationTriggerSource.LOCAL
        )
        
        // Check if we should show draw-over-apps notification instead
        val shouldShowDrawOverApps = fullScreen &&
                appState.startedActivityCount <= 0 &&
                android.provider.Settings.canDrawOverlays(context)
        
        // The overlay path posts no notification; only the service is started.
        if (shouldShowDrawOverApps) {
            // Show draw-over-apps notification
            val serviceIntent = FullScreenOverlayService.createStartIntent(
                context,
                "LOCAL_CAMPAIGN",
                deepLink,
                title,
                "Please go to the orders page to take actions on new orders"
            )
            
            // From Android O the platform requires startForegroundService to start a service while
            // the app has no foreground activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
            
            // Track full-screen notification shown
            val currentRingerMode = audioManager.ringerMode
            // Ringer mode is read again here instead of reusing ringerMode, so this event reflects
            // its value at the time the service is started.
            analytics.trackFullScreenNotificationShown(
                campaignId = "LOCAL_CAMPAIGN",
                notificationVolume = ringtoneVolume,
                mediaVolume = mediaVolume,
                ringerMode = currentRingerMode,
                source = "DRAW_OVER_APPS"
            )
        } else {
            // Otherwise show a standard big_text notification
            val bundle = android.os.Bundle().apply {
                // The deep link travels in this bundle under the "deeplink" key to the click
                // intent.
                putString("deeplink", deepLink)
            }
            
            val clickPendingIntent = com.ixdabex.business.crm.channel.pushnotification.util.NotificationClickPendingIntents
                .createClickPendingIntent(
                    context,
                    bundle,
                    1,
                    null,
                    null
                )
            
            // The short text and the expanded big text are the same fixed message.
            val bigTextNotification = com.ixdabex.business.crm.channel.pushnotification.model.BigTextNotification(
                title = title,
                text = "Please go to the orders page to take actions on new orders",
                bigText = "Please go to the orders page to take actions on new orders",
                notificationActions = com.ixdabex.business.crm.channel.pushnotification.model.NotificationActions(
                    clickIntent = clickPendingIntent
                )
            )
            
            // Use important orders channel
            val channelId = channelIds.getImportantOrdersChannelId()
            
            // Generate unique notification ID
            val notificationId = Random.nextInt()
            
            // The random ID in notificationId makes each campaign a separate notification instead
            // of replacing an earlier one, unless two IDs happen to collide.
            notificationSender.showNotification(
                context = context,
                content = bigTextNotification,
                channelId = channelId,
                notificationId = notificationId
            )
        }
    }
}
