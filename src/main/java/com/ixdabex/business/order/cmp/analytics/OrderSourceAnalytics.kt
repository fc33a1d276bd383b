/*
 * Writes an order's id and source into an analytics builder when the instance is invoked as a
 * function, and it adds nothing else.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class OrderSourceAnalytics(
    val orderId: String,
    val source: String
) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.orderId, orderId)
        builder.putString(StringAnalyticsConstants.source, source)
    }
}
