/*
 * Adds an order id and a status to an analytics builder, with the same two keys in the same order
 * as the order status class; invoking it changes no field, so one instance can be reused.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class OrderStatusUpdateAnalytics(
    private val orderId: String?,
    private val status: String?
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.status, status)
        }
    }
}
