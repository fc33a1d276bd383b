/*
 * Analytics callback that writes page id, source, product unit id and product listing id into an
 * AnalyticsInfoBuilder.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ProductListingAnalytics2(
    val pageId: String,
    val source: String?,
    val productUnitId: String?,
    val productListingId: String
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(info: AnalyticsInfoBuilder) {
        info.putString(StringAnalyticsConstants.pageId, pageId)
        // Source and product unit id may be null, and they are passed to putString as given. Page
        // id and listing id are always non-null.
        info.putString(StringAnalyticsConstants.source, source)
        info.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        info.putString(StringAnalyticsConstants.productListingId, productListingId)
    }
}
