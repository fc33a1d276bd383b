/*
 * Fills an AnalyticsInfoBuilder with a page id, source, product unit id, product listing id and an
 * identifier, all non-null strings under their StringAnalyticsConstants keys. It mirrors
 * BarcodeAnalytics, except that the last value goes under identifier instead of barcode and
 * neither id may be null.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ProductIdentifierAnalytics(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String,
    val identifier: String
) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(analyticsInfoBuilder: AnalyticsInfoBuilder) {
        analyticsInfoBuilder.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.source, source)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.productListingId, productListingId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.identifier, identifier)
    }
}
