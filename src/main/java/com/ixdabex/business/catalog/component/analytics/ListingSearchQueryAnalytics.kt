/*
 * Holds the page, source, product unit id, product listing id and a search query string, and
 * copies all five into an AnalyticsInfoBuilder through putString when invoked as a function.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class ListingSearchQueryAnalytics(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val productListingId: String,
    private val query: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * The query is passed on exactly as given, with no trimming or emptiness check, so whatever
     * text the caller supplies is handed to putString unchanged.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
        analyticsInfo.putString(StringAnalyticsConstants.query, query)
    }
}
