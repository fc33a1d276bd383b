/*
 * Supplies an analytics callback that writes five strings captured at construction into an
 * AnalyticsInfoBuilder when invoked: page id, source, product unit id, listing id and status.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class AnalyticsPageStatusInfo(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val listingId: String,
    val status: String
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * The fields are fixed, so every call writes the same five keys and values, and one instance
     * can fill any number of builders.
     */
    override fun invoke(info: AnalyticsInfoBuilder) {
        info.putString(StringAnalyticsConstants.pageId, pageId)
        info.putString(StringAnalyticsConstants.source, source)
        info.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        info.putString(StringAnalyticsConstants.listingId, listingId)
        info.putString(StringAnalyticsConstants.status, status)
    }
}
