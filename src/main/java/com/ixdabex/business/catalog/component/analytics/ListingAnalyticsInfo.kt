/*
 * When invoked, writes page id, source, product unit id and listing id into an
 * AnalyticsInfoBuilder as string entries.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ListingAnalyticsInfo(
    val pageId: String?,
    val source: String?,
    val productUnitId: String?,
    val listingId: String?
) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        // Written under the listingId key, not under productListingId as in the product page
        // infos.
        analyticsInfo.putString(StringAnalyticsConstants.listingId, listingId)
    }
}
