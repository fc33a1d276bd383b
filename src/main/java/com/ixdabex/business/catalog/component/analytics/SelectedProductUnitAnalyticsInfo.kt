/*
 * Writes five string entries into an AnalyticsInfoBuilder when invoked: page, source, product unit
 * id, product listing id, and a separately held selected product unit id.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class SelectedProductUnitAnalyticsInfo(
    val pageId: String?,
    val source: String?,
    val productUnitId: String?,
    val productListingId: String?,
    val selectedProductUnitId: String?
) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
        // Kept apart from productUnitId, so both ids are recorded even when they are equal.
        analyticsInfo.putString(StringAnalyticsConstants.selectedProductUnitId, selectedProductUnitId)
    }
}
