package com.ixdabex.business.crm.channel.pushnotification.util

import android.content.Context
import com.valdano.crm.api.drawer.DrawerNotificationData

/**
 * Handles notifications received through drawer campaigns.
 */
interface CRMNotificationHandler {

    /**
     * Handles the display of a notification from drawer campaign data.
     *
     * @param context The Android context required for notification display
     * @param notification The drawer notification data containing content and metadata
     * @return true if the notification was handled, false otherwise
     */
    suspend fun handleMessage(
        context: Context,
        notification: DrawerNotificationData,
    ): Boolean
}
