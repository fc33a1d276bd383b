/*
 * Writes six non-null strings into an AnalyticsInfoBuilder under their StringAnalyticsConstants
 * keys when invoked: page id, source, product unit id, product listing id, sellable batch id and
 * inward id. Since no parameter may be null, callers holding nullable ids must resolve them first,
 * as CatalogAnalyticsTracker does with orEmpty for other populators.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class InwardSellableBatchAnalytics(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String,
    val sellableBatchId: String,
    val inwardId: String
) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(analyticsInfoBuilder: AnalyticsInfoBuilder) {
        analyticsInfoBuilder.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.source, source)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.productListingId, productListingId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.sellableBatchId, sellableBatchId)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.inwardId, inwardId)
    }
}
