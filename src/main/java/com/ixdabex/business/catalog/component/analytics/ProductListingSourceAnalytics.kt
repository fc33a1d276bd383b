/*
 * Fills an AnalyticsInfoBuilder with four strings, pageId, source, productUnitId and
 * productListingId, under their StringAnalyticsConstants keys. Its constructor and output are the
 * same as ProductListingAnalytics, so either one produces the same entries for the same non-null
 * arguments.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ProductListingSourceAnalytics(val pageId: String, val source: String, val productUnitId: String, val productListingId: String) :
    Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(analyticsInfoBuilder: AnalyticsInfoBuilder) {
        analyticsInfoBuilder.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.source, source)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.productListingId, productListingId)
    }
}
