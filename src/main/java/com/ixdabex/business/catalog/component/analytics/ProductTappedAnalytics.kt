/*
 * Fills an AnalyticsInfoBuilder with the page, source, product unit id and product listing id when
 * called as an (AnalyticsInfoBuilder) -> Unit.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ProductTappedAnalytics(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val productListingId: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Values are captured at construction, so an instance that is reused reports the same product
     * on every invocation.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
    }
}
