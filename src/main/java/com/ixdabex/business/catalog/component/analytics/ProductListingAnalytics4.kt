/*
 * Copies four fixed, non-null identifiers (page, source, product unit, product listing) into an
 * AnalyticsInfoBuilder under the matching string keys. Each call writes the same values again into
 * whatever builder it receives.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ProductListingAnalytics4(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val productListingId: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * The builder is changed in place and nothing is returned.
     */
    override fun invoke(builder: AnalyticsInfoBuilder) {
        with(builder) {
            putString(StringAnalyticsConstants.pageId, pageId)
            putString(StringAnalyticsConstants.source, source)
            putString(StringAnalyticsConstants.productUnitId, productUnitId)
            putString(StringAnalyticsConstants.productListingId, productListingId)
        }
    }
}
