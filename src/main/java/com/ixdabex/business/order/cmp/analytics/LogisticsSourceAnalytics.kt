/*
 * Logs an order's logistics state and its source as three string entries. No page id is written,
 * so the builder receives only the order id, state and source from this class.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class LogisticsSourceAnalytics(
    private val orderId: String?,
    private val logisticsState: String?,
    private val source: String?
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.logisticsState, logisticsState)
            putString(StringAnalyticsConstants.source, source)
        }
    }
}
