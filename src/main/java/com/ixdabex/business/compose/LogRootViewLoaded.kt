/*
 * Sends one analytics event recording that the root view loaded, under the APP category. The
 * properties are a new AnalyticsInfoBuilder with no setters called on it, and the function
 * suspends until track returns.
 */
package com.ixdabex.business.compose

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

internal suspend fun logRootViewLoaded(analyticsManager: AnalyticsContract) {
    analyticsManager.track(
        category = PincodeBusinessAnalyticsCategory.APP,
        event = PincodeBusinessAnalyticsEvent.ROOTVIEW_LOADED,
        properties = AnalyticsInfoBuilder()
    )
}
