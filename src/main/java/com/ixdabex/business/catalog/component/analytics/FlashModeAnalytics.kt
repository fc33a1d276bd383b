/*
 * When invoked, writes a page id, an identifier and a flash-mode flag into an
 * AnalyticsInfoBuilder, so an instance can be passed wherever a builder callback is expected.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class FlashModeAnalytics(
    private val pageId: String,
    private val identifier: String,
    private val flashMode: Boolean
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        // Only the flag goes through putBoolean, under a boolean key.
        builder.putBoolean(BooleanAnalyticsConstants.flashMode, flashMode)
        builder.putString(StringAnalyticsConstants.identifier, identifier)
    }
}
