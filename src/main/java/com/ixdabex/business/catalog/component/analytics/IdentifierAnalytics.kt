/*
 * When invoked as a function, fills an AnalyticsInfoBuilder with just two strings, the page id and
 * an identifier, each under its StringAnalyticsConstants key.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class IdentifierAnalytics(val pageId: String, val identifier: String) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(analyticsInfoBuilder: AnalyticsInfoBuilder) {
        analyticsInfoBuilder.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.identifier, identifier)
    }
}
