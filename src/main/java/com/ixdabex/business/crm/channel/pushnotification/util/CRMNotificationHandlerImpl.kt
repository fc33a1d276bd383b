/*
 * Turns drawer campaign data into either a draw-over-apps overlay or a regular system
 * notification. The campaign category and its urgency pick a channel id, and that id marks
 * important orders. A stored preference decides whether the full-screen intent flow is on. The
 * builder always runs first, and its result either supplies the overlay's title and text or is
 * posted through the sender. The overlay path also records the notification volume, media volume
 * and ringer mode in analytics.
 */
package com.ixdabex.business.crm.channel.pushnotification.util

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import com.google.gson.Gson
import com.valdano.crm.api.drawer.DrawerNotificationData
import com.ixdabex.business.crm.analytics.NotificationAnalytics
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationChannelIds
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationSender
import com.ixdabex.business.crm.channel.pushnotification.model.BigTextNotification
import com.ixdabex.business.crm.config.CrmPreferenceDataStore
import com.ixdabex.business.crm.fullscreen.FullScreenOverlayService
import com.ixdabex.business.crm.model.ClickNav
import com.ixdabex.business.framework.base.kmp.appState.AndroidApplicationState
import com.ixdabex.business.utility.logger.Logger

class CRMNotificationHandlerImpl(
    private val notificationBuilder: NotificationDrawerBuilder,
    private val notificationDisplayer: NotificationSender,
    private val channelIds: NotificationChannelIds,
    private val context: Context,
    private val gson: Gson,
    private val analytics: NotificationAnalytics,
    private val config: CrmPreferenceDataStore,
    private val logger: Logger,
    private val appState: AndroidApplicationState,
) : CRMNotificationHandler {
    override suspend fun handleMessage(
        context: Context,
        notification: DrawerNotificationData,
    ): Boolean {
        val notificationCategory = notification.meta.category
        // TRANSACTIONAL uses the important orders channel only when visibilityImportance is
        // exactly "URGENT", and a null placementProperties counts as not urgent. Any other
        // category uses the default channel.
        val importance =
            when (notificationCategory) {
                "TRANSACTIONAL" -> {
                    val notificationImportance = notification.placementProperties?.visibilityImportance
                    if (notificationImportance == "URGENT") {
                        channelIds.getImportantOrdersChannelId()
                    } else {
                        channelIds.getOrdersChannelId()
                    }
                }

                "PROMOTIONAL" -> channelIds.getPromotionalChannelId()
                else -> channelIds.getDefaultChannelId()
            }

        // A missing preference reads as false, so the full-screen intent flow is off by default.
        val isFullScreenIntentFlowEnabled = config.readValueOrDefault(false, CrmPreferenceDataStore.fullScreenIntentFlowEnabledKey)
        // Important orders is decided by comparing the chosen channel id with this literal.
        val isImportantOrders = importance == "PINCODE_BUSINESS_IMPORTANT_ORDERS_0"
        val isFullScreenIntentEnabled = isImportantOrders && isFullScreenIntentFlowEnabled

        val notificationData =
            notificationBuilder.buildNotification(context, notification, isImportantOrders, isFullScreenIntentEnabled)

        // Show the draw-over-apps overlay when the full-screen intent flow is off and the app is in background
        val hasOverlayPermission = Settings.canDrawOverlays(this.context)
        // The app counts as being in the foreground while at least one activity is started.
        val isAppInForeground = appState.startedActivityCount > 0
        val isEligibleForOverlay = !isAppInForeground && hasOverlayPermission && isImportantOrders
        // With the full-screen flow on, every notification takes the regular path below. The
        // overlay is used only for important orders while the app is in the background and overlay
        // permission is granted.
        if (!isFullScreenIntentFlowEnabled && isEligibleForOverlay) {
            val payload = gson.fromJson(notification.template.jsonPayload, ClickNav::class.java)
            // The last redirection entry keyed "deeplink" wins. A null payload, a missing link in
            // the chain, or no such entry falls back to the home deeplink.
            val deeplink =
                payload
                    ?.params
                    ?.redirection
                    ?.data
                    ?.findLast { it.key == "deeplink" }
                    ?.value ?: "pincode://business/home"
            // Title and text reach the overlay only when the builder produced a
            // BigTextNotification; otherwise both are null.
            val bigTextNotification = notificationData as? BigTextNotification
            if (Settings.canDrawOverlays(this.context)) {
                val overlayIntent =
                    FullScreenOverlayService.createStartIntent(
                        this.context,
                        notification.campaignId,
                        deeplink,
                        bigTextNotification?.title,
                        bigTextNotification?.text,
                    )
                // From API 26 the overlay service is started as a foreground service; earlier
                // versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.context.startForegroundService(overlayIntent)
                } else {
                    this.context.startService(overlayIntent)
                }
            }

            // Calculate device state for analytics payload
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val maxNotificationVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
            val currentNotificationVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
            // Volumes become truncated whole percentages; for example, 5 of 7 gives 71.
            val notificationVolumePercent = (currentNotificationVolume.toFloat() / maxNotificationVolume * 100f).toInt()
            val maxMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val currentMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val mediaVolumePercent = (currentMusicVolume.toFloat() / maxMusicVolume * 100f).toInt()
            val ringerMode = audioManager.ringerMode
            analytics.trackFullScreenNotificationShown(
                notification.campaignId,
                notificationVolumePercent,
                mediaVolumePercent,
                ringerMode,
                "DRAW_OVER_APPS",
            )
        } else {
            logger.logDebug("CRMNotificationHandler", "CRM DRAWER TEST $notificationData")
            // A null build ends handling only on this path, while the overlay branch returns true
            // even when the builder gave null.
            if (notificationData == null) return false

            // The groupingKey's hash is the notification id for both cancel and show
            val notificationId = notification.groupingKey?.hashCode() ?: 0

            // Cancelling and then showing with the same id replaces an earlier notification that
            // has the same grouping key. All null keys share id 0.
            notificationDisplayer.cancelNotification(context, notificationId)
            notificationDisplayer.showNotification(
                context,
                notificationData,
                importance,
                notificationId,
            )
        }

        return true
    }
}
