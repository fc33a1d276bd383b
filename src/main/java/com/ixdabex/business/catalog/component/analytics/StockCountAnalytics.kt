/*
 * Writes the nullable liveCount and oosCount values into an AnalyticsInfoBuilder as Ints when the
 * instance is invoked.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class StockCountAnalytics(
    private val liveCount: Int?,
    private val oosCount: Int?
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Null counts are passed to putInt as null and are not replaced by 0 here.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putInt(IntAnalyticsConstants.liveCount, liveCount)
        analyticsInfo.putInt(IntAnalyticsConstants.oosCount, oosCount)
    }
}
