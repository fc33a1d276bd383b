/*
 * Logs an HSN value against a product unit and listing. The caller supplies page id and source.
 * invoke writes those two, the two ids and the hsn into the builder, all as strings that may be
 * null.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class ListingHsnAnalytics(
    private val pageId: String?,
    private val source: String?,
    private val productUnitId: String?,
    private val productListingId: String?,
    private val hsn: String?,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Key order follows the other listing classes here: page id, source, unit id, listing id, then
     * the field specific to this event.
     */
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.apply {
            addString(StringAnalyticsConstants.pageId, pageId)
            addString(StringAnalyticsConstants.source, source)
            addString(StringAnalyticsConstants.productUnitId, productUnitId)
            addString(StringAnalyticsConstants.productListingId, productListingId)
            addString(StringAnalyticsConstants.hsn, hsn)
        }
    }
}
