/*
 * Analytics callback that writes a tab identifier and an error type into an AnalyticsInfoBuilder.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class TabErrorAnalytics(
    val tabIdentifier: String,
    val errorType: String?
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(info: AnalyticsInfoBuilder) {
        info.putString(StringAnalyticsConstants.tabIdentifier, tabIdentifier)
        // errorType may be null and is passed to putString as given.
        info.putString(StringAnalyticsConstants.errorType, errorType)
    }
}
