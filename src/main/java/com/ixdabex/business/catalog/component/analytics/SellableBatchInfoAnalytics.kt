/*
 * Writes six strings into the AnalyticsInfoBuilder passed to invoke, which here is named
 * configAnalytics: page id, source, product unit id, product listing id, sellable batch id and
 * inward id. Its keys, write order and non-null parameters match InwardSellableBatchAnalytics, so
 * the two produce identical entries for the same arguments.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class SellableBatchInfoAnalytics(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String,
    val sellableBatchId: String,
    val inwardId: String,
) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(configAnalytics: AnalyticsInfoBuilder) {
        configAnalytics.putString(StringAnalyticsConstants.pageId, pageId)
        configAnalytics.putString(StringAnalyticsConstants.source, source)
        configAnalytics.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        configAnalytics.putString(StringAnalyticsConstants.productListingId, productListingId)
        configAnalytics.putString(StringAnalyticsConstants.sellableBatchId, sellableBatchId)
        configAnalytics.putString(StringAnalyticsConstants.inwardId, inwardId)
    }
}
