/*
 * Produces the same four-key payload as ProductUnitAnalytics: page id, source, product unit id and
 * product listing id. Each is a nullable string captured at construction and written into the
 * builder when invoked.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class ProductUnitListingAnalytics(
    private val pageId: String?,
    private val source: String?,
    private val productUnitId: String?,
    private val productListingId: String?,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.apply {
            addString(StringAnalyticsConstants.pageId, pageId)
            addString(StringAnalyticsConstants.source, source)
            addString(StringAnalyticsConstants.productUnitId, productUnitId)
            addString(StringAnalyticsConstants.productListingId, productListingId)
        }
    }
}
