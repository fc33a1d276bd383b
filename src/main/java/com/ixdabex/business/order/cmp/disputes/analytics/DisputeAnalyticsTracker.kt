/*
 * Sends dispute analytics through the injected AnalyticsContract, always under one shared
 * category. Callers either use invoke with any property block and event, or trackDisputeOpen with
 * a fixed event. Both paths turn the properties lambda into event info with
 * AnalyticsEventFactory.create and pass it to track with the category.
 */
package com.ixdabex.business.order.cmp.disputes.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory

/**
 * Analytics tracker for disputes functionality.
 *
 * Usage:
 * ```kotlin
 * tracker.trackDisputeOpen(disputeId, orderId, status)
 * ```
 */
class DisputeAnalyticsTracker(
    private val analytics: AnalyticsContract,
) {
    /**
     * Returns the same AnalyticsContract instance that events are sent through.
     */
    val analyticsManager: AnalyticsContract get() = analytics

    /**
     * Generic path: the caller chooses both the properties and the event, e.g.
     * tracker(DisputeSourceAnalytics(source, disputeId, orderId), event).
     */
    operator fun invoke(eventProperties: (AnalyticsInfoBuilder) -> Unit, analyticsEvent: PincodeBusinessAnalyticsEvent) {
        analytics.track(category, analyticsEvent, AnalyticsEventFactory.create(eventProperties))
    }

    companion object {
        /**
         * Every event from this class, through either path, is filed under DISPUTE.
         */
        val category = PincodeBusinessAnalyticsCategory.DISPUTE
    }

    // ========== Open / Button Clicks ==========

    /**
     * Event: DISPUTE_OPEN_CLICKED
     * Carries only disputeId, orderId, and status.
     */
    fun trackDisputeOpen(disputeId: String, orderId: String, status: String) {
        // Works the same as invoke(DisputeStatusAnalytics(disputeId, orderId, status),
        // DISPUTE_OPEN_CLICKED).
        val event = PincodeBusinessAnalyticsEvent.DISPUTE_OPEN_CLICKED
        analytics.track(
            category,
            event,
            AnalyticsEventFactory.create(
                DisputeStatusAnalytics(disputeId, orderId, status)
            )
        )
    }
}
