/*
 * Records an order id, an item id and a quantity in an analytics builder, always tagged with the
 * same page id.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ItemQuantityAnalytics(val orderId: String, val itemId: String, val quantity: Int) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * This is fixed for every instance and not taken from the constructor, so each call reports
     * this page.
     */
    val pageId = "L2_ORDER_DETAILS"

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.addString(StringAnalyticsConstants.orderId, orderId)
        analyticsInfo.addString(StringAnalyticsConstants.itemId, itemId)
        analyticsInfo.addInt(IntAnalyticsConstants.quantity, quantity)
        analyticsInfo.addString(StringAnalyticsConstants.pageId, pageId)
    }

}
