/*
 * Builds the analytics payloads for two CRM notification events and sends each one to the injected
 * tracker under the CRM category. Each method fills a new AnalyticsInfoBuilder with the campaign
 * id, the three audio readings it was given and a source, and then calls track once. The delivery
 * event also carries the deeplink and two custom tags. No state other than the tracker is kept
 * between calls, so no keys carry over from one event to the next.
 */
package com.ixdabex.business.crm.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.crm.constant.NotificationTriggerSource

class NotificationAnalytics(val tracker: AnalyticsContract) {

    /**
     * The nullable campaignId and source are passed to putString unchanged.
     */
    fun trackFullScreenNotificationShown(
        campaignId: String?,
        notificationVolume: Int,
        mediaVolume: Int,
        ringerMode: Int,
        source: String?,
    ) {
        val info = AnalyticsInfoBuilder().apply {
            putString(StringAnalyticsConstants.campaignId, campaignId)
            putInt(IntAnalyticsConstants.notificationVolumeLevel, notificationVolume)
            putInt(IntAnalyticsConstants.mediaVolumeLevel, mediaVolume)
            putInt(IntAnalyticsConstants.ringerMode, ringerMode)
            putString(StringAnalyticsConstants.source, source)
        }

        tracker.track(
            PincodeBusinessAnalyticsCategory.CRM,
            PincodeBusinessAnalyticsEvent.FULL_SCREEN_NOTIFICATION_SHOWN,
            info,
        )
    }

    fun trackPnDelivered(
        campaignId: String?,
        notificationVolume: Int,
        mediaVolume: Int,
        ringerMode: Int,
        deeplink: String,
        crmCustomTagTwo: String?,
        crmCustomTagFive: String?,
        source: NotificationTriggerSource,
    ) {
        val info = AnalyticsInfoBuilder().apply {
            putString(StringAnalyticsConstants.campaignId, campaignId)
            putInt(IntAnalyticsConstants.notificationVolumeLevel, notificationVolume)
            putInt(IntAnalyticsConstants.mediaVolumeLevel, mediaVolume)
            putInt(IntAnalyticsConstants.ringerMode, ringerMode)
            putString(StringAnalyticsConstants.deeplink, deeplink)
            putString(StringAnalyticsConstants.crmCustomTagTwo, crmCustomTagTwo)
            putString(StringAnalyticsConstants.crmCustomTagFive, crmCustomTagFive)
            // The source enum is stored by its name, so renaming a NotificationTriggerSource
            // constant changes the value this event reports.
            putString(StringAnalyticsConstants.source, source.name)
        }

        tracker.track(
            PincodeBusinessAnalyticsCategory.CRM,
            PincodeBusinessAnalyticsEvent.PN_DELIVERED,
            info,
        )
    }
}
