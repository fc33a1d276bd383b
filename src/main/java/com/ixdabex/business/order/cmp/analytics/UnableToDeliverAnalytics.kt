/*
 * Adds an order id and a status to an analytics builder on invoke. Both fields are private, so the
 * class exposes nothing beyond the call itself.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class UnableToDeliverAnalytics(private val orderId: String, private val status: String) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.addString(StringAnalyticsConstants.orderId, orderId)
        analyticsInfo.addString(StringAnalyticsConstants.status, status)
    }

}
