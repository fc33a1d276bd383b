/*
 * Records whether an order's timer was breached and the timer value. The page id and delivery type
 * are supplied by the caller, and each invocation writes five entries into the analytics builder.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class TimerBreachAnalytics(
    private val orderId: String?,
    private val pageId: String?,
    private val deliveryType: String?,
    private val isTimerBreached: Boolean?,
    private val timerValue: String?
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        with(analyticsInfo) {
            putString(StringAnalyticsConstants.orderId, orderId)
            putString(StringAnalyticsConstants.pageId, pageId)
            putString(StringAnalyticsConstants.deliveryType, deliveryType)
            // isTimerBreached is Boolean?, and a null value is passed to putBoolean unchanged
            // rather than mapped to false.
            putBoolean(BooleanAnalyticsConstants.isTimerBreached, isTimerBreached)
            // The timer value is a string, so it is logged in whatever format the caller produced.
            putString(StringAnalyticsConstants.timerValue, timerValue)
        }
    }
}
