/*
 * Supplies three dispute string properties to an analytics builder; its body matches
 * DisputeActionAnalytics and DisputeActionTypeAnalytics key for key, but it is a separate class,
 * so editing one leaves the others unchanged.
 */
package com.ixdabex.business.order.cmp.disputes.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Analytics for dispute action-record events that carry only disputeId, orderId, and actionType.
 */
class DisputeActionRecordAnalytics(
    private val disputeId: String,
    private val orderId: String,
    private val actionType: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Values go to addString under their StringAnalyticsConstants keys as given, with no trimming
     * or validation.
     */
    override fun invoke(builder: AnalyticsInfoBuilder) {
        with(builder) {
            addString(StringAnalyticsConstants.disputeId, disputeId)
            addString(StringAnalyticsConstants.orderId, orderId)
            addString(StringAnalyticsConstants.actionType, actionType)
        }
    }
}
