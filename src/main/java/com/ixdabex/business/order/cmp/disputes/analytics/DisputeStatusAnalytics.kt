/*
 * Adds the dispute id, order id and status as strings to an analytics builder;
 * DisputeAnalyticsTracker.trackDisputeOpen builds one of these for its open-click event.
 */
package com.ixdabex.business.order.cmp.disputes.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Analytics for dispute status events that carry only disputeId, orderId, and status.
 */
class DisputeStatusAnalytics(
    private val disputeId: String,
    private val orderId: String,
    private val status: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Status is passed through as a free string under the status key, with no check against any
     * known set of dispute states.
     */
    override fun invoke(builder: AnalyticsInfoBuilder) {
        with(builder) {
            addString(StringAnalyticsConstants.disputeId, disputeId)
            addString(StringAnalyticsConstants.orderId, orderId)
            addString(StringAnalyticsConstants.status, status)
        }
    }
}
