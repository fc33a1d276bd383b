/*
 * Adds the dispute id, order id and action type as string properties to an analytics builder,
 * which makes it usable as the property block that DisputeAnalyticsTracker.invoke hands to
 * AnalyticsEventFactory.create.
 */
package com.ixdabex.business.order.cmp.disputes.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class DisputeActionAnalytics(
    private val disputeId: String,
    private val orderId: String,
    private val actionType: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Writes exactly these three keys, each value passed unchanged with no empty or format check.
     */
    override fun invoke(builder: AnalyticsInfoBuilder) {
        with(builder) {
            addString(StringAnalyticsConstants.disputeId, disputeId)
            addString(StringAnalyticsConstants.orderId, orderId)
            addString(StringAnalyticsConstants.actionType, actionType)
        }
    }
}
