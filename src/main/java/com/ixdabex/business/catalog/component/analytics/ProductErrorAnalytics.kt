/*
 * Writes the page, source, product unit id and an error message into an AnalyticsInfoBuilder when
 * invoked; all four values are non-null Strings.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ProductErrorAnalytics(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val errorMessage: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * The error message is handed to putString verbatim, with no truncation or formatting here, so
     * the caller controls its full length and content.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.errorMessage, errorMessage)
    }
}
