package com.ixdabex.business.home.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics

/**
 * The store settings screen for analytics: it sends its page load event under STORE_SETTINGS, and its screen name is
 * the entry name.
 */
enum class StoreSettingsScreen(override val pageLoadEvent: PincodeBusinessAnalyticsEvent) : ScreenAnalytics {
    STORE_SETTINGS(PincodeBusinessAnalyticsEvent.STORE_SETTING_PAGE_LOAD),
    ;

    override val screenName: String get() = name
    override val category: PincodeBusinessAnalyticsCategory get() = PincodeBusinessAnalyticsCategory.STORE_SETTINGS
}
