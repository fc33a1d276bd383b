/*
 * Writes the held dispute count into an analytics builder under the disputesCount int key when
 * invoked.
 */
package com.ixdabex.business.home.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class DisputesCountAnalytics(
    private val count: Int
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putInt(IntAnalyticsConstants.disputesCount, count)
    }
}
