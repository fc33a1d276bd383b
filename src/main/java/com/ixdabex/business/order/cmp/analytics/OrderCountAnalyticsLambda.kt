/*
 * Records a single integer order count under the orderCount key each time the builder block is
 * invoked.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class OrderCountAnalyticsLambda(val orderCount: Int) :
    Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putInt(IntAnalyticsConstants.orderCount, orderCount)
    }
}
