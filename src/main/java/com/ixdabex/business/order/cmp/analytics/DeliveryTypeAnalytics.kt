/*
 * Adds three string entries to an analytics builder on each invocation: the order id, the fixed
 * page id and the delivery type.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class DeliveryTypeAnalytics(
    private val orderId: String?,
    private val deliveryType: String?
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Not a constructor parameter, so callers cannot change the page id.
     */
    private val pageId = "L2_ORDER_DETAILS"
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.pageId, pageId)
            putString(StringAnalyticsConstants.deliveryType, deliveryType)
        }
    }
}
