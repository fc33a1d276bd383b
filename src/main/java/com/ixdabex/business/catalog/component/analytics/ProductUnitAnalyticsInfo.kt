/*
 * Writes five string entries into the AnalyticsInfoBuilder that invoke receives: page id, source,
 * product unit id, product listing id and barcode.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ProductUnitAnalyticsInfo(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String,
    val barcode: String
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any other argument throws at this cast, so no entry is written.
        val builder = p1 as AnalyticsInfoBuilder
        // All five values are non-null strings and are written in constructor order.
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.source, source)
        builder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        builder.putString(StringAnalyticsConstants.productListingId, productListingId)
        builder.putString(StringAnalyticsConstants.barcode, barcode)
        return Unit
    }
}
