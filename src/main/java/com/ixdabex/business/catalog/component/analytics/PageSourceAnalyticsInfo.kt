/*
 * When invoked, puts the held page id and source into an AnalyticsInfoBuilder as string entries,
 * passing null values on as they are.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class PageSourceAnalyticsInfo(
    val pageId: String?,
    val source: String?
) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
    }
}
