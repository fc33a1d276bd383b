/*
 * Holds the identifiers of one barcode event for a catalog product. Invoking it with an
 * AnalyticsInfoBuilder writes all five values as string properties. It fits anywhere an
 * (AnalyticsInfoBuilder) -> Unit block is expected.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class BarcodeAnalytics2(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String,
    val barcode: String,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.source, source)
        builder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        builder.putString(StringAnalyticsConstants.productListingId, productListingId)
        // The scanned barcode is the only property that sets this event apart from
        // SellableBatchAnalytics' base keys.
        builder.putString(StringAnalyticsConstants.barcode, barcode)
    }
}
