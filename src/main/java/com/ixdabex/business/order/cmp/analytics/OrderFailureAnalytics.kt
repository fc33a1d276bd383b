/*
 * Fills an analytics builder with an order failure event. The order id and status come from the
 * constructor, and the reason is always the fixed text held in reason.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class OrderFailureAnalytics(
    val orderId: String,
    val status: String
) : (AnalyticsInfoBuilder) -> Unit {

    val reason = "GRAVITY_STATUS_FAILURE_RECEIVED"

    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.orderId, orderId)
        builder.putString(StringAnalyticsConstants.status, status)
        builder.putString(StringAnalyticsConstants.reason, reason)
    }
}
