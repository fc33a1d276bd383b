/*
 * Writes four identity strings (page, source, product unit id and product listing id) into an
 * AnalyticsInfoBuilder when the instance is invoked.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class ProductListingAnalytics3(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val productListingId: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * This writes the same four keys in the same order as ProductListingVisitAnalytics and
     * ProductTappedAnalytics, and differs from them only in being internal.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
    }
}
