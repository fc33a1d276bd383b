/*
 * Analytics callback that writes four string identifiers, an item count and a success flag into an
 * AnalyticsInfoBuilder. Each value goes through the put method that matches its type.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ItemsSuccessAnalytics(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String,
    val itemsCount: Int,
    val isSuccess: Boolean
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(info: AnalyticsInfoBuilder) {
        info.putString(StringAnalyticsConstants.pageId, pageId)
        info.putString(StringAnalyticsConstants.source, source)
        info.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        // The listing id goes under productListingId, not under the listingId key that other
        // callbacks here use.
        info.putString(StringAnalyticsConstants.productListingId, productListingId)
        // The count is a non-null Int, so an empty result is recorded as 0 and is not left out.
        info.putInt(IntAnalyticsConstants.itemsCount, itemsCount)
        info.putBoolean(BooleanAnalyticsConstants.isSuccess, isSuccess)
    }
}
