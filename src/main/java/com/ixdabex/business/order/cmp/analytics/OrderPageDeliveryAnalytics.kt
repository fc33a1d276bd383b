/*
 * Writes an order id, a page id and a delivery type into an analytics builder, all three taken
 * from the constructor. Invoking it changes no state, so repeated calls write the same entries.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class OrderPageDeliveryAnalytics(
    private val orderId: String?,
    private val pageId: String?,
    private val deliveryType: String?
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.pageId, pageId)
            putString(StringAnalyticsConstants.deliveryType, deliveryType)
        }
    }
}
