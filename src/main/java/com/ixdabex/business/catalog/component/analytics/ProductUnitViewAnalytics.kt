/*
 * Writes the page, product unit id, product listing id and source into an AnalyticsInfoBuilder on
 * invocation; both product ids may be null.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * The constructor order is pageId, productUnitId, productListingId, source, which differs from the
 * page-then-source order of the other builders here. Positional callers must follow it, and
 * because all four are Strings, a swap still compiles.
 */
internal class ProductUnitViewAnalytics(
    private val pageId: String,
    private val productUnitId: String?,
    private val productListingId: String?,
    private val source: String,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
    }
}
