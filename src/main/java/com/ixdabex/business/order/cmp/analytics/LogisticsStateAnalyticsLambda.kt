/*
 * Writes the order id, logistics state and source into an AnalyticsInfoBuilder when invoked; all
 * three are nullable.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class LogisticsStateAnalyticsLambda(
    val orderId: String?,
    val logisticsState: String?,
    val source: String?,
) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        // There is no null check here, unlike the payment and discount blocks, so a null value is
        // handed to the builder unchanged.
        builder.putString(StringAnalyticsConstants.orderId, this.orderId)
        builder.putString(StringAnalyticsConstants.logisticsState, this.logisticsState)
        builder.putString(StringAnalyticsConstants.source, this.source)
    }
}
