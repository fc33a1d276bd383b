/*
 * Analytics callback that writes two integer counts into an AnalyticsInfoBuilder under its integer
 * keys.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class CategoryCountsAnalytics(
    val categoryCount: Int,
    val subcategoryCount: Int
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Both counts are non-null, so zero is recorded as 0.
     */
    override fun invoke(info: AnalyticsInfoBuilder) {
        info.putInt(IntAnalyticsConstants.categoryCount, categoryCount)
        info.putInt(IntAnalyticsConstants.subcategoryCount, subcategoryCount)
    }
}
