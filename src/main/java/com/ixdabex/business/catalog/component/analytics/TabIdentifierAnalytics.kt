/*
 * Analytics callback that writes only the given tab identifier into an AnalyticsInfoBuilder, under
 * the tabIdentifier key.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class TabIdentifierAnalytics(
    val tabIdentifier: String
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(info: AnalyticsInfoBuilder) {
        info.putString(StringAnalyticsConstants.tabIdentifier, tabIdentifier)
    }
}
