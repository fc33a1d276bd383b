/*
 * Writes the page, source and EAN strings into an AnalyticsInfoBuilder when the instance is
 * invoked as an (AnalyticsInfoBuilder) -> Unit.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class EanAnalytics(
    private val pageId: String,
    private val source: String,
    private val ean: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * All three parameters are non-null, so each putString call here always receives a String.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.ean, ean)
    }
}
