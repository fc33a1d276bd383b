package com.ixdabex.business.home.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics

/**
 * The home screens for analytics: each sends its page load event under HOME, and its screen name is the entry name.
 */
enum class HomeScreen(override val pageLoadEvent: PincodeBusinessAnalyticsEvent) : ScreenAnalytics {
    HOME_LANDING(PincodeBusinessAnalyticsEvent.HOME_LANDING_PAGE_LOAD),
    ;

    override val screenName: String get() = name
    override val category: PincodeBusinessAnalyticsCategory get() = PincodeBusinessAnalyticsCategory.HOME
}
