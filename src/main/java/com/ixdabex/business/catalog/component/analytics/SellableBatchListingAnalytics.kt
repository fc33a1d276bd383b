/*
 * Copies five identifiers, from the page and source down to the sellable batch id, into an
 * AnalyticsInfoBuilder when the instance is invoked as a function.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class SellableBatchListingAnalytics(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val productListingId: String,
    private val sellableBatchId: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * The same five keys are written in the same order as SellableBatchAnalytics2, so both classes
     * produce the same entries for equal arguments, and the explicit this qualifiers change
     * nothing.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, this.pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, this.source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, this.productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, this.productListingId)
        analyticsInfo.putString(StringAnalyticsConstants.sellableBatchId, this.sellableBatchId)
    }
}
