/*
 * Writes the held index into an analytics builder under the index int key each time it is invoked.
 */
package com.ixdabex.business.home.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class IndexAnalytics(
    private val index: Int
): (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putInt(IntAnalyticsConstants.index, index)
    }
}
