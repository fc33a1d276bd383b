/*
 * Writes the same five string keys as the analytics mode of AnalyticsOrSseRequest, but every value
 * is a non-null String fixed at construction, so invoke needs no casts and cannot fail on a wrong
 * argument type.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class SelectedProductAnalytics(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val productListingId: String,
    private val selectedProductUnitId: String,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        with(builder) {
            putString(StringAnalyticsConstants.pageId, pageId)
            putString(StringAnalyticsConstants.source, source)
            putString(StringAnalyticsConstants.productUnitId, productUnitId)
            putString(StringAnalyticsConstants.productListingId, productListingId)
            // Only this class among the fixed-field builders adds the selected product unit id.
            putString(StringAnalyticsConstants.selectedProductUnitId, selectedProductUnitId)
        }
    }
}
