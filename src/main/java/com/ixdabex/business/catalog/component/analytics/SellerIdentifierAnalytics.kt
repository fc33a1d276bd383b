/*
 * Puts a page id and an identifier into an AnalyticsInfoBuilder as strings. It has the same keys
 * and fields as IdentifierAnalytics, so the two yield identical entries for the same pair of
 * values.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class SellerIdentifierAnalytics(val pageId: String, val identifier: String) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(analyticsInfoBuilder: AnalyticsInfoBuilder) {
        analyticsInfoBuilder.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.identifier, identifier)
    }
}
