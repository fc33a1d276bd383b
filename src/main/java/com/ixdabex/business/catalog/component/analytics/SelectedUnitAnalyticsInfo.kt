/*
 * Writes five string entries into the AnalyticsInfoBuilder that invoke receives. Both
 * productUnitId and selectedProductUnitId are included, so one event carries the two unit ids side
 * by side.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class SelectedUnitAnalyticsInfo(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String,
    val selectedProductUnitId: String
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any other argument throws at this cast before anything is written.
        val builder = p1 as AnalyticsInfoBuilder
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.source, source)
        builder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        builder.putString(StringAnalyticsConstants.productListingId, productListingId)
        // The selected unit id goes last, after the four ids shared with ProductUnitAnalyticsInfo.
        builder.putString(StringAnalyticsConstants.selectedProductUnitId, selectedProductUnitId)
        return Unit
    }
}
