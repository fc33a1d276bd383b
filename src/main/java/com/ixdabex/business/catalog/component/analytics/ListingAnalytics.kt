/*
 * Identifies a listing event by page, source, product unit and listing. Invoking it writes these
 * four strings to an AnalyticsInfoBuilder.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ListingAnalytics(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val listingId: String,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.source, source)
        builder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        // This uses the listingId key, not productListingId as CampaignSelectionAnalytics does.
        builder.putString(StringAnalyticsConstants.listingId, listingId)
    }
}
