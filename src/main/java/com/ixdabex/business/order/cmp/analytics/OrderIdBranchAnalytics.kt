/*
 * Puts just the order id into the builder. mode is matched against 0 and every other value goes to
 * the else branch; each branch makes the same putString call, so for example mode -1 and mode 0
 * log identically.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class OrderIdBranchAnalytics(
    private val orderId: String?,
    private val mode: Int,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        when (mode) {
            0 -> {
                with(analyticsInfo) {
                    putString(StringAnalyticsConstants.orderId, orderId)
                }
            }

            else -> {
                with(analyticsInfo) {
                    putString(StringAnalyticsConstants.orderId, orderId)
                }
            }
        }
    }
}
