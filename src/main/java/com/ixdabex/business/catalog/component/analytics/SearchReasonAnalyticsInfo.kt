/*
 * When invoked, copies a search event into an AnalyticsInfoBuilder: the four page and product
 * strings, then the reason and the query. Each goes in through putString and each may be null.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class SearchReasonAnalyticsInfo(
    val pageId: String?,
    val source: String?,
    val productUnitId: String?,
    val productListingId: String?,
    val reason: String?,
    val query: String?
) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
        analyticsInfo.putString(StringAnalyticsConstants.reason, reason)
        // The query entry uses the same query key that OrderActionDispatcher writes in mode 0.
        analyticsInfo.putString(StringAnalyticsConstants.query, query)
    }
}
