package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Sends the same two keys as UnableToDeliverAnalytics, and both are always set.
 */
class OrderStatusPairAnalytics(val orderId: String, val status: String) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.addString(StringAnalyticsConstants.orderId, orderId)
        analyticsInfo.addString(StringAnalyticsConstants.status, status)
    }
}
