/*
 * Adds the source, dispute id and order id as string properties to an analytics builder, in the
 * form of a property block for dispute events.
 */
package com.ixdabex.business.order.cmp.disputes.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class DisputeSourceAnalytics(
    private val source: String,
    private val disputeId: String,
    private val orderId: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Unlike the other dispute blocks, source is written before the ids; all three keys are always
     * sent.
     */
    override fun invoke(builder: AnalyticsInfoBuilder) {
        with(builder) {
            addString(StringAnalyticsConstants.source, source)
            addString(StringAnalyticsConstants.disputeId, disputeId)
            addString(StringAnalyticsConstants.orderId, orderId)
        }
    }
}
