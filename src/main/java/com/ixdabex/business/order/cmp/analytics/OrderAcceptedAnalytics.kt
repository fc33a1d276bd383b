/*
 * Adds an order id and the acceptance consent flag to an analytics builder. The flag is stored
 * under the isAccepted boolean key.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class OrderAcceptedAnalytics(val orderId: String, val acceptConsent: Boolean) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.addString(StringAnalyticsConstants.orderId, orderId)
        analyticsInfo.addBoolean(BooleanAnalyticsConstants.isAccepted, acceptConsent)
    }
}
