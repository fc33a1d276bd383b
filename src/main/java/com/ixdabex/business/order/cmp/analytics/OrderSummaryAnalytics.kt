/*
 * Writes an order's summary into an analytics builder: item count, amount, status, distance,
 * delivery fee, discount and delivery type, with the fixed "L2_ORDER_DETAILS" page id, making nine
 * entries per invocation.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class OrderSummaryAnalytics(
    private val orderId: String?,
    private val itemsCount: Int,
    private val amount: Int,
    private val status: String?,
    private val distance: String?,
    private val deliveryFee: Int?,
    private val discount: Int?,
    private val deliveryType: String?
) : (AnalyticsInfoBuilder) -> Unit {
    private val pageId = "L2_ORDER_DETAILS"
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putInt(IntAnalyticsConstants.itemsCount, itemsCount)
            putInt(IntAnalyticsConstants.amount, amount)
            putString(StringAnalyticsConstants.status, status)
            putString(StringAnalyticsConstants.pageId, pageId)
            putString(StringAnalyticsConstants.distance, distance)
            // The nullable fee and discount go to putInt unchanged, so a missing fee is not turned
            // into 0 here.
            putInt(IntAnalyticsConstants.deliveryFee, deliveryFee)
            putInt(IntAnalyticsConstants.discount, discount)
            putString(StringAnalyticsConstants.deliveryType, deliveryType)
        }
    }
}
