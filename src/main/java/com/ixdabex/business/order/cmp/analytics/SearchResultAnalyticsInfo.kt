/*
 * Writes a search result's query, ids and success flag into an analytics info builder when
 * invoked.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class SearchResultAnalyticsInfo(
    val query: String?,
    val unitId: String?,
    val listingId: String?,
    val sellableBatchId: String?,
    val isSuccess: Boolean
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.put(StringAnalyticsConstants.query, query)
        builder.put(StringAnalyticsConstants.unitId, unitId)
        builder.put(StringAnalyticsConstants.listingId, listingId)
        // Only sellableBatchId is skipped when null, so its key is absent rather than null. The
        // query and the other ids are put even when null.
        sellableBatchId?.let { builder.put(StringAnalyticsConstants.sellableBatchId, it) }
        builder.putBoolean(BooleanAnalyticsConstants.isSuccess, isSuccess)
    }

}
