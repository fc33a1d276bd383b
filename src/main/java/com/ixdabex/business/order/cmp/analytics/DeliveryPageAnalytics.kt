/*
 * Writes an order id, the fixed "L2_ORDER_DETAILS" page id and a delivery type into an analytics
 * builder; as a function type, an instance can be passed wherever a builder lambda is taken.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class DeliveryPageAnalytics(
    private val orderId: String?,
    private val deliveryType: String?
) : (AnalyticsInfoBuilder) -> Unit {
    private val pageId = "L2_ORDER_DETAILS"
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.pageId, pageId)
            putString(StringAnalyticsConstants.deliveryType, deliveryType)
        }
    }

}
