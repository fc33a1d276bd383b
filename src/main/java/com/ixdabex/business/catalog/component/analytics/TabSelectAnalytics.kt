/*
 * Analytics callback that writes a category name into an AnalyticsInfoBuilder as the tab
 * identifier.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class TabSelectAnalytics(
    val categoryName: String
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(info: AnalyticsInfoBuilder) {
        // The category name is stored under the tabIdentifier key, not under a category key.
        info.putString(StringAnalyticsConstants.tabIdentifier, categoryName)
    }
}
