/*
 * Holds a page, source, product unit id and product listing id plus a batch-presence flag. When
 * the instance is invoked as a function, it writes them into an AnalyticsInfoBuilder: the four
 * strings through putString and the flag through putBoolean.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Because the class implements the function type, an instance can be passed anywhere an
 * (AnalyticsInfoBuilder) -> Unit is expected.
 */
internal class BatchPresenceAnalytics2(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val productListingId: String,
    private val isBatchPresent: Boolean,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * All values are fixed at construction, so every call writes the same five entries, and false
     * is passed to putBoolean just as true is.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
        analyticsInfo.putBoolean(BooleanAnalyticsConstants.isBatchPresent, isBatchPresent)
    }
}
