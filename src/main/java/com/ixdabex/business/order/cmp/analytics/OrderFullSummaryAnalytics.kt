/*
 * Captures an order's full summary for analytics in one call. Invoking the instance writes twelve
 * entries: the summary fields plus image count, timer breach flag and timer value, all under the
 * fixed "L2_ORDER_DETAILS" page id.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class OrderFullSummaryAnalytics(
    private val orderId: String?,
    private val itemsCount: Int,
    private val amount: Int,
    private val status: String?,
    private val distance: String?,
    private val deliveryFee: Int?,
    private val discount: Int?,
    private val deliveryType: String?,
    private val imageCount: Int,
    private val isTimerBreached: Boolean?,
    private val timerValue: String?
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
            // The nullable fee and discount are handed to putInt as given; this class does not
            // default a missing value to 0.
            putInt(IntAnalyticsConstants.deliveryFee, deliveryFee)
            putInt(IntAnalyticsConstants.discount, discount)
            putString(StringAnalyticsConstants.deliveryType, deliveryType)
            // imageCount cannot be null, so an order with no images records 0 rather than leaving
            // the key out.
            putInt(IntAnalyticsConstants.imageCount, imageCount)
            // A null breach flag reaches putBoolean unchanged instead of being mapped to false.
            putBoolean(BooleanAnalyticsConstants.isTimerBreached, isTimerBreached)
            putString(StringAnalyticsConstants.timerValue, timerValue)
        }
    }
}
