/*
 * Writes an order's item count, amount and distance into an analytics builder together with a page
 * id chosen by the caller, each time the instance is invoked as a function.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class ItemsAmountDistanceAnalytics(
    private val orderId: String?,
    private val pageId: String?,
    private val itemsCount: Int,
    private val amount: Int,
    private val distance: String?,
) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putInt(IntAnalyticsConstants.itemsCount, itemsCount)
            // Amount is an Int, so the caller must convert any fractional value before
            // construction.
            putInt(IntAnalyticsConstants.amount, amount)
            putString(StringAnalyticsConstants.pageId, pageId)
            // Distance is kept as a string rather than a number, so whatever formatting the caller
            // applied is logged as given.
            putString(StringAnalyticsConstants.distance, distance)
        }
    }
}
