/*
 * Sends a page id, source, product unit id and listing id to an AnalyticsInfoBuilder when invoked.
 * The last goes under the listingId key, not productListingId as in ProductUnitAnalytics, so the
 * same listing is keyed differently in the two events.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class ListingIdAnalytics(
    private val pageId: String?,
    private val source: String?,
    private val productUnitId: String?,
    private val listingId: String?,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.apply {
            addString(StringAnalyticsConstants.pageId, pageId)
            addString(StringAnalyticsConstants.source, source)
            addString(StringAnalyticsConstants.productUnitId, productUnitId)
            addString(StringAnalyticsConstants.listingId, listingId)
        }
    }
}
