/*
 * Describes a dispute evidence event for an analytics builder: six string properties and one
 * boolean success flag, all fixed at construction and written again each time the block is
 * invoked.
 */
package com.ixdabex.business.order.cmp.disputes.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Analytics for dispute evidence events that carry disputeId, orderId, actionType,
 * long/short dispute reasons, evidence images, and a success flag.
 */
class DisputeEvidenceAnalytics(
    private val disputeId: String,
    private val orderId: String,
    private val actionType: String,
    private val longDisputeReason: String,
    private val shortDisputeReason: String,
    private val evidenceImages: String,
    private val isSuccess: Boolean,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * The strings are written first and the boolean last, and every key is always present, even
     * when a string is empty.
     */
    override fun invoke(builder: AnalyticsInfoBuilder) {
        with(builder) {
            addString(StringAnalyticsConstants.disputeId, disputeId)
            addString(StringAnalyticsConstants.orderId, orderId)
            addString(StringAnalyticsConstants.actionType, actionType)
            // Both reasons are sent, each under its own key, so a consumer gets both forms and not
            // one chosen by the code.
            addString(StringAnalyticsConstants.longDisputeReason, longDisputeReason)
            addString(StringAnalyticsConstants.shortDisputeReason, shortDisputeReason)
            // evidenceImages arrives as a single string, so the caller decides how several images
            // are formatted.
            addString(StringAnalyticsConstants.evidenceImages, evidenceImages)
            // The only non-string property, so it goes through addBoolean under
            // BooleanAnalyticsConstants.
            addBoolean(BooleanAnalyticsConstants.isSuccess, isSuccess)
        }
    }
}
