/*
 * Puts pageId and identifier into an AnalyticsInfoBuilder through putString and imageCount through
 * putInt, in that order. Its fields, keys and behaviour match ImageCountAnalytics and
 * ImageCountDetailAnalytics, so any of the three yields the same entries for the same arguments.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ImageCountIdentifierAnalytics(val pageId: String, val imageCount: Int, val identifier: String) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(analyticsInfoBuilder: AnalyticsInfoBuilder) {
        analyticsInfoBuilder.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfoBuilder.putInt(IntAnalyticsConstants.imageCount, imageCount)
        analyticsInfoBuilder.putString(StringAnalyticsConstants.identifier, identifier)
    }
}
