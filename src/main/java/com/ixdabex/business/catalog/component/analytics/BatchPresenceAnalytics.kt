/*
 * Records whether a product listing has a batch. Invoking it with an AnalyticsInfoBuilder writes
 * the page, source, unit and listing identifiers as strings and the flag as a boolean. The values
 * are fixed at construction, so every invocation writes the same properties.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class BatchPresenceAnalytics(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String,
    val isBatchPresent: Boolean,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.source, source)
        builder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        builder.putString(StringAnalyticsConstants.productListingId, productListingId)
        // The flag is the only non-string value, so it goes through putBoolean under its own
        // boolean key.
        builder.putBoolean(BooleanAnalyticsConstants.isBatchPresent, isBatchPresent)
    }
}
