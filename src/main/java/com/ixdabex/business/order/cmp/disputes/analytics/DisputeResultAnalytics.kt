/*
 * Describes a dispute result for an analytics builder: ids and a success flag are always written,
 * while state and log are included only when supplied.
 */
package com.ixdabex.business.order.cmp.disputes.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Analytics for dispute result events that carry disputeId, orderId, isSuccess,
 * and optional disputeState/disputeLog.
 */
class DisputeResultAnalytics(
    private val disputeId: String,
    private val orderId: String,
    private val disputeState: String?,
    private val disputeLog: String?,
    private val isSuccess: Boolean,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Required keys come first, then the optional ones, which are checked only for null.
     */
    override fun invoke(builder: AnalyticsInfoBuilder) {
        with(builder) {
            addString(StringAnalyticsConstants.disputeId, disputeId)
            addString(StringAnalyticsConstants.orderId, orderId)
            addBoolean(BooleanAnalyticsConstants.isSuccess, isSuccess)
            // A null value leaves its key out entirely, and an empty string is still sent; e.g.
            // ("d1", "o1", null, "log", true) writes disputeId, orderId, isSuccess and disputeLog
            // only.
            disputeState?.let { addString(StringAnalyticsConstants.disputeState, it) }
            disputeLog?.let { addString(StringAnalyticsConstants.disputeLog, it) }
        }
    }
}
