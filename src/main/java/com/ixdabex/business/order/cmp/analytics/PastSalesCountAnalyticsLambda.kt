/*
 * Records one integer, the past sales count given at construction, under the pastSalesCount key
 * whenever the builder block runs.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class PastSalesCountAnalyticsLambda(val pastSalesCount: Int) :
    (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putInt(IntAnalyticsConstants.pastSalesCount, pastSalesCount)
    }
}
