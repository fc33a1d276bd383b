/*
 * Writes only the page id and the source into an AnalyticsInfoBuilder when the instance is
 * invoked.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class PageSourceAnalytics(
    private val pageId: String,
    private val source: String,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * The other builders here write these same two keys and then add their own.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
    }
}
