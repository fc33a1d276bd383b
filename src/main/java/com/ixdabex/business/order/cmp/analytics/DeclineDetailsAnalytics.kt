/*
 * Fills an analytics builder with an order's decline details. The class is itself a function of
 * AnalyticsInfoBuilder, so an instance can be passed wherever a builder lambda is expected, and
 * each invocation writes five string entries.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class DeclineDetailsAnalytics(
    private val orderId: String?,
    private val declineCode: String?,
    private val declineReason: String?,
    private val deliveryType: String?
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * The page id is fixed rather than a constructor argument, so every event from this class
     * carries "L2_ORDER_DETAILS".
     */
    private val pageId = "L2_ORDER_DETAILS"
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.pageId, pageId)
            putString(StringAnalyticsConstants.declineCode, declineCode)
            putString(StringAnalyticsConstants.declineReason, declineReason)
            putString(StringAnalyticsConstants.deliveryType, deliveryType)
        }
    }
}
