/*
 * Writes an order id, a page id supplied by the caller and a delivery type into an analytics
 * builder; the keys match the delivery page class, but here the page id is a constructor argument.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class OrderDeliveryTypeAnalytics(
    private val orderId: String?,
    private val pageId: String?,
    private val deliveryType: String?
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.pageId, pageId)
            putString(StringAnalyticsConstants.deliveryType, deliveryType)
        }
    }
}
