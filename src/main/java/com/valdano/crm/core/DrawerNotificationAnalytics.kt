/*
 * Turns drawer notification events into analytics events sent through the injected tracker under
 * the NOTIFICATIONS category. A delivery logs one event per notification and adds only the fields
 * that are present and non-empty. A deferral logs one event for each message view in the given
 * list.
 */
package com.valdano.crm.core

import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.api.drawer.DrawerNotificationData
import com.valdano.crm.db.view.NotificationDrawerMessageView

class DrawerNotificationAnalytics(private val analyticsContract: AnalyticsTracker) {

    fun trackDelivered(
        drawerNotificationData: DrawerNotificationData,
        status: String
    ) {
        val dataMap = HashMap<String, Any?>()
        val messageId = drawerNotificationData.messageId
        // An empty message id leaves its key out of the map instead of logging a blank value, and
        // so does any null or empty optional field below.
        if (messageId.isNotEmpty()) {
            dataMap["Id"] = messageId
        }
        drawerNotificationData.groupingKey?.takeIf { it.isNotEmpty() }?.let {
            dataMap["notificationId"] = it
        }
        drawerNotificationData.campaignId?.takeIf { it.isNotEmpty() }?.let {
            dataMap["campaignId"] = it
        }
        drawerNotificationData.meta.communicationIntentType?.takeIf { it.isNotEmpty() }?.let {
            dataMap["notificationType"] = it
        }
        drawerNotificationData.meta.utm_source?.takeIf { it.isNotEmpty() }?.let {
            dataMap["utm_source"] = it
        }
        // Status is always written, even when every optional field was skipped.
        dataMap["status"] = status
        analyticsContract.logEvent(
            "NOTIFICATIONS",
            "ZENCAST_NOTIFICATION_DELIVERED",
            dataMap
        )
    }


    fun trackDeferred(
        reason: String?,
        source: String,
        list: List<NotificationDrawerMessageView>
    ) {
        // An empty list logs nothing, and here reason and campaign id are stored even when they
        // are null.
        list.forEach { drawerMessageView ->
            val messageId = drawerMessageView.placement.messageId
            val dataMap = HashMap<String, Any?>()
            dataMap["messageId"] = messageId
            dataMap["reason"] = reason
            dataMap["source"] = source
            dataMap["campaignId"] = drawerMessageView.campaignId
            analyticsContract.logEvent(
                "NOTIFICATIONS",
                "DRAWER_NOTIF_DEFERRED",
                dataMap
            )
        }
    }

}
