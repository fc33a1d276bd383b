/*
 * Adds an order id, a status and a source string to an analytics builder when invoked. It sends
 * one key more than UnableToDeliverAnalytics.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class PackingOrderItemAction(val orderId: String, val status: String, val source: String) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
            analyticsInfo.addString(StringAnalyticsConstants.orderId, orderId)
            analyticsInfo.addString(StringAnalyticsConstants.status, status)
            analyticsInfo.addString(StringAnalyticsConstants.source, source)
        }
}
