/*
 * Fills an analytics builder with the sell-item-online page-load fields when the object is invoked
 * as a function on that builder. Each constructor value is written under its own string key. The
 * product identifiers arrive as one already-joined string and are written as is.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Page load of the sell-item-online screen: the listing identifiers plus the product's
 * identifiers, already joined into one string.
 */
internal class SellItemOnlinePageLoadEvent(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val productListingId: String,
    private val identifiers: String,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
        // One key holds the whole joined identifiers string, not one entry per identifier.
        analyticsInfo.putString(StringAnalyticsConstants.identifier, identifiers)
    }
}
