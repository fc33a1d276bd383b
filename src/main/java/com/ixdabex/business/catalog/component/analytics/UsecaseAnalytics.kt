/*
 * Writes the page, source and usecase strings into an AnalyticsInfoBuilder when the instance is
 * invoked as a function.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal class UsecaseAnalytics(
    private val pageId: String,
    private val source: String,
    private val usecase: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * All three values are non-null and fixed at construction, so each invocation writes identical
     * values.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.usecase, usecase)
    }
}
