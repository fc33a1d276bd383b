/*
 * Describes one action on an order item for analytics. The page id comes from the caller instead
 * of being fixed, and invoking the instance writes the order, item, quantity, page and action type
 * into the builder.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class ItemActionAnalytics(
    private val quantity: Int,
    private val orderId: String?,
    private val itemId: String?,
    private val pageId: String?,
    private val actionType: String?
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.itemId, itemId)
            // Quantity is a non-null Int, so it is written as a number even when the string fields
            // are null.
            putInt(IntAnalyticsConstants.quantity, quantity)
            putString(StringAnalyticsConstants.pageId, pageId)
            putString(StringAnalyticsConstants.actionType, actionType)
        }
    }
}
