/*
 * Reports an item's status within an order to an analytics builder, with the caller choosing the
 * page id; it writes the same keys as the item action class, with status in place of action type.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class ItemStatusAnalytics(
    private val quantity: Int,
    private val orderId: String?,
    private val itemId: String?,
    private val pageId: String?,
    private val status: String?
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.itemId, itemId)
            putInt(IntAnalyticsConstants.quantity, quantity)
            putString(StringAnalyticsConstants.pageId, pageId)
            // Status goes in unchanged; no mapping or validation happens here.
            putString(StringAnalyticsConstants.status, status)
        }
    }
}
