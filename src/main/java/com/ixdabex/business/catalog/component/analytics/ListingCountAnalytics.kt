/*
 * Reports listing and unit item counts for a barcode and source, with a success flag, under the
 * custom creation page id. invoke writes these into the given builder.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class ListingCountAnalytics(
    private val listingItemsCount: Int,
    private val unitItemsCount: Int,
    private val source: String?,
    private val barcode: String?,
    private val isSuccess: Boolean
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Same literal as in the custom creation classes, so these counts are grouped with that
     * screen's other events.
     */
    private val pageId: String = "CATALOG_CUSTOM_CREATION_SCREEN"
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.apply {
            addString(StringAnalyticsConstants.pageId, pageId)
            addString(StringAnalyticsConstants.source, source)
            addString(StringAnalyticsConstants.barcode, barcode)
            addInt(IntAnalyticsConstants.listingItemsCount, listingItemsCount)
            addInt(IntAnalyticsConstants.unitItemsCount, unitItemsCount)
            // The success flag is sent separately from the counts, so a zero count with isSuccess
            // true can be told apart from a failure.
            addBoolean(BooleanAnalyticsConstants.isSuccess, isSuccess)
        }
    }
}
