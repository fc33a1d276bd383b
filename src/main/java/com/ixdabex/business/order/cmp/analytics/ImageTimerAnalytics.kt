/*
 * Records an order's image count and timer state under the fixed order-details page id. Each
 * invocation writes six entries into the builder, mixing string, int and boolean puts keyed by the
 * matching constants objects.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class ImageTimerAnalytics(
    private val orderId: String?,
    private val deliveryType: String?,
    private val imageCount: Int,
    private val isTimerBreached: Boolean?,
    private val timerValue: String?
) : (AnalyticsInfoBuilder) -> Unit {
    private val pageId = "L2_ORDER_DETAILS"
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.pageId, pageId)
            putString(StringAnalyticsConstants.deliveryType, deliveryType)
            // imageCount is a non-null Int, so a value is written even when there are no images,
            // for example 0.
            putInt(IntAnalyticsConstants.imageCount, imageCount)
            // isTimerBreached is nullable and is passed through as given, so an unknown state
            // reaches putBoolean as null.
            putBoolean(BooleanAnalyticsConstants.isTimerBreached, isTimerBreached)
            putString(StringAnalyticsConstants.timerValue, timerValue)
        }
    }
}
