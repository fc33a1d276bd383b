/*
 * Converts analytics events from the CRM library into the app's analytics calls. The incoming
 * event name is matched against a fixed set of PincodeBusinessAnalyticsEvent values. Parameter
 * entries are kept only when their key matches a known string or boolean constant. The
 * caller-supplied category is ignored, and every tracked event is filed under the CRM category.
 * Events whose name does not match are dropped without any call to the analytics contract.
 */
package com.ixdabex.business.crm.contract

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker

class NotificationAnalyticsTracker(
    private val analyticsContract: AnalyticsContract
) : AnalyticsTracker {
    override fun logEvent(category: String?, eventName: String, params: HashMap<*, *>?) {
        val crmAnalyticsCategory: PincodeBusinessAnalyticsCategory =
            PincodeBusinessAnalyticsCategory.CRM
        // An exact match against each event's eventName string. Any other name yields null, and
        // the event is then discarded below.
        val eventType = when (eventName) {
            PincodeBusinessAnalyticsEvent.NOTIFICATION_RECEIVED.eventName -> PincodeBusinessAnalyticsEvent.NOTIFICATION_RECEIVED
            PincodeBusinessAnalyticsEvent.ZENCAST_NOTIFICATION_DELIVERED.eventName -> PincodeBusinessAnalyticsEvent.ZENCAST_NOTIFICATION_DELIVERED
            PincodeBusinessAnalyticsEvent.DRAWER_NOTIF_DROPPED.eventName -> PincodeBusinessAnalyticsEvent.DRAWER_NOTIF_DROPPED
            PincodeBusinessAnalyticsEvent.DRAWER_NOTIF_DEFERRED.eventName -> PincodeBusinessAnalyticsEvent.DRAWER_NOTIF_DEFERRED
            PincodeBusinessAnalyticsEvent.NOTIFICATION_DISMISSED.eventName -> PincodeBusinessAnalyticsEvent.NOTIFICATION_DISMISSED
            PincodeBusinessAnalyticsEvent.NOTIFICATION_POST_FAILURE.eventName -> PincodeBusinessAnalyticsEvent.NOTIFICATION_POST_FAILURE
            PincodeBusinessAnalyticsEvent.CRM_KILLSWITCH_RECEIVED.eventName -> PincodeBusinessAnalyticsEvent.CRM_KILLSWITCH_RECEIVED
            PincodeBusinessAnalyticsEvent.ZENCAST_MESSAGE_ACK.eventName -> PincodeBusinessAnalyticsEvent.ZENCAST_MESSAGE_ACK
            PincodeBusinessAnalyticsEvent.ZENCAST_EXCEPTION.eventName -> PincodeBusinessAnalyticsEvent.ZENCAST_EXCEPTION
            PincodeBusinessAnalyticsEvent.DELETED_MESSAGES_TRIGGERED.eventName -> PincodeBusinessAnalyticsEvent.DELETED_MESSAGES_TRIGGERED
            PincodeBusinessAnalyticsEvent.NOTIFICATION_POSTED.eventName -> PincodeBusinessAnalyticsEvent.NOTIFICATION_POSTED
            PincodeBusinessAnalyticsEvent.NOTIFICATION_IMAGE_LOAD_FAILED.eventName -> PincodeBusinessAnalyticsEvent.NOTIFICATION_IMAGE_LOAD_FAILED
            PincodeBusinessAnalyticsEvent.NOTIFICATION_CLICKED.eventName -> PincodeBusinessAnalyticsEvent.NOTIFICATION_CLICKED
            PincodeBusinessAnalyticsEvent.NOTIFICATION_ACTION_CLICKED.eventName -> PincodeBusinessAnalyticsEvent.NOTIFICATION_ACTION_CLICKED
            PincodeBusinessAnalyticsEvent.NOTIFICATION_SETTINGS_CHANGED.eventName -> PincodeBusinessAnalyticsEvent.NOTIFICATION_SETTINGS_CHANGED
            PincodeBusinessAnalyticsEvent.NOTIFICATION_CHANNEL_SETTINGS_CHANGED.eventName -> PincodeBusinessAnalyticsEvent.NOTIFICATION_CHANNEL_SETTINGS_CHANGED
            PincodeBusinessAnalyticsEvent.ZENCAST_DRAWER_NOTIF_RECEIVED.eventName -> PincodeBusinessAnalyticsEvent.ZENCAST_DRAWER_NOTIF_RECEIVED
            PincodeBusinessAnalyticsEvent.initiated.eventName -> PincodeBusinessAnalyticsEvent.initiated
            PincodeBusinessAnalyticsEvent.success.eventName -> PincodeBusinessAnalyticsEvent.success
            PincodeBusinessAnalyticsEvent.failure.eventName -> PincodeBusinessAnalyticsEvent.failure
            else -> null
        }
        val analyticsInfoBuilder = AnalyticsInfoBuilder()
        // A null params map leaves the builder empty, and a matched event is still tracked without
        // attributes.
        params?.entries?.forEach {
            // Only String and Boolean values are copied; numbers, nulls and other types are
            // skipped. Keys must be Strings, because the cast throws ClassCastException for any
            // other key type. A key with no matching constant is silently dropped. For example,
            // {"a": "x", "b": 3} can contribute at most the "a" entry.
            if (it.value is String) {
                StringAnalyticsConstants.findByKeyName(it.key as String)
                    ?.let { c -> analyticsInfoBuilder.putString(c, it.value as String) }
            } else if (it.value is Boolean) {
                BooleanAnalyticsConstants.findByKeyName(it.key as String)
                    ?.let { c -> analyticsInfoBuilder.putBoolean(c, it.value as Boolean) }
            }
        }
        // Tracking happens only after the whole params map has been scanned, and only for a
        // recognised event.
        eventType?.let { analyticsContract.track(crmAnalyticsCategory, it, analyticsInfoBuilder) }
    }
}
