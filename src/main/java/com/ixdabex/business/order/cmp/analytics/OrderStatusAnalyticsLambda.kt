/*
 * Writes the order id, status and source strings into an AnalyticsInfoBuilder each time it is
 * invoked, using only the values captured at construction.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class OrderStatusAnalyticsLambda(
    val orderId: String,
    val status: String,
    val source: String,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.orderId, orderId)
        builder.putString(StringAnalyticsConstants.status, status)
        builder.putString(StringAnalyticsConstants.source, source)
    }
}
