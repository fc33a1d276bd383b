/*
 * Writes the page, source, product unit, product listing and sellable batch ids into an
 * AnalyticsInfoBuilder when invoked. Its body matches SellableBatchListingAnalytics key for key.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class SellableBatchAnalytics2(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val productListingId: String,
    private val sellableBatchId: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * All five ids are non-null Strings captured at construction, and because they share one type,
     * the compiler does not catch a positional mix-up between them.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, this.pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, this.source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, this.productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, this.productListingId)
        analyticsInfo.putString(StringAnalyticsConstants.sellableBatchId, this.sellableBatchId)
    }
}
