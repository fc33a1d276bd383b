/*
 * Logs a change in an order item's quantity by writing both the original and the modified value.
 * For example, a change from 3 to 1 records originalQuantity 3 and modifiedQuantity 1, along with
 * the item and order ids.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class QuantityChangeAnalytics(
    private val orderId: String?,
    private val itemId: String?,
    private val originalQuantity: Int,
    private val modifiedQuantity: Int
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * The page id is fixed, so quantity changes are always reported as "L2_ORDER_DETAILS".
     */
    private val pageId = "L2_ORDER_DETAILS"
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.itemId, itemId)
            putInt(IntAnalyticsConstants.originalQuantity, originalQuantity)
            putInt(IntAnalyticsConstants.modifiedQuantity, modifiedQuantity)
            putString(StringAnalyticsConstants.pageId, pageId)
        }
    }
}
