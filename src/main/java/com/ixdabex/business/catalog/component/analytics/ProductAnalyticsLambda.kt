/*
 * Fills an AnalyticsInfoBuilder with five product identifiers captured at construction: page id,
 * source, product unit id, listing id and sellable batch id.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ProductAnalyticsLambda(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val productListingId: String,
    private val sellableBatchId: String,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // The argument is cast on entry, so anything other than an AnalyticsInfoBuilder throws a
        // ClassCastException before any field is written.
        it as AnalyticsInfoBuilder
        it.putString(StringAnalyticsConstants.pageId, pageId)
        it.putString(StringAnalyticsConstants.source, source)
        it.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        it.putString(StringAnalyticsConstants.productListingId, productListingId)
        it.putString(StringAnalyticsConstants.sellableBatchId, sellableBatchId)
    }
}
