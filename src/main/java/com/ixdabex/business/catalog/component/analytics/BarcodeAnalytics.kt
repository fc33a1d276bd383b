/*
 * Writes a page id, source, product unit id, product listing id and barcode into an
 * AnalyticsInfoBuilder, each under its StringAnalyticsConstants key, when invoked as a function,
 * so an instance can go wherever a builder-filling function is accepted.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class BarcodeAnalytics(
    val pageId: String,
    val source: String,
    val productUnitId: String?,
    val productListingId: String?,
    val barcode: String
) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(analyticsInfoBuilder: AnalyticsInfoBuilder) {
        analyticsInfoBuilder.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.source, source)
        // productUnitId and productListingId are nullable and reach putString unchanged, while the
        // other three values are non-null.
        analyticsInfoBuilder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.productListingId, productListingId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.barcode, barcode)
    }
}
