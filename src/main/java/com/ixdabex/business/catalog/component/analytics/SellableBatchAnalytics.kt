/*
 * Identifies a sellable batch within a product listing. Invoking it writes the page, source, unit,
 * listing and batch ids as five strings to the given AnalyticsInfoBuilder.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class SellableBatchAnalytics(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String,
    val sellableBatchId: String,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.source, source)
        builder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        builder.putString(StringAnalyticsConstants.productListingId, productListingId)
        // The batch id is the only key added beyond the four shared with BarcodeAnalytics2 and
        // BatchPresenceAnalytics.
        builder.putString(StringAnalyticsConstants.sellableBatchId, sellableBatchId)
    }
}
