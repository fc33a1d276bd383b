/*
 * Analytics callback that writes six strings into an AnalyticsInfoBuilder, from page id through a
 * final status.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class PageStatusFinalInfo(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val listingId: String,
    val status: String,
    val finalStatus: String
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(info: AnalyticsInfoBuilder) {
        info.putString(StringAnalyticsConstants.pageId, pageId)
        info.putString(StringAnalyticsConstants.source, source)
        info.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        info.putString(StringAnalyticsConstants.listingId, listingId)
        info.putString(StringAnalyticsConstants.status, status)
        // Status and final status go under separate keys, so both values appear in the same event.
        info.putString(StringAnalyticsConstants.finalStatus, finalStatus)
    }
}
