/*
 * Adds the incoming and accepted order counts to an analytics builder as two ints. Each is taken
 * unchanged from the constructor, and the two are never compared or checked.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class OrderCountAnalytics(val incomingOrderCount: Int, val acceptedOrderCount: Int) : (AnalyticsInfoBuilder) -> Unit {
     override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.addInt(IntAnalyticsConstants.incomingOrderCount, incomingOrderCount)
        analyticsInfo.addInt(IntAnalyticsConstants.acceptedOrderCount, acceptedOrderCount)
    }
}
