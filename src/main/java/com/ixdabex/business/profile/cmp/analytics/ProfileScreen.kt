package com.ixdabex.business.profile.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics

/**
 * The profile screen for analytics: it sends its page load event under PROFILE, and its screen name is the entry name.
 */
enum class ProfileScreen(override val pageLoadEvent: PincodeBusinessAnalyticsEvent) : ScreenAnalytics {
    PROFILE_HOME(PincodeBusinessAnalyticsEvent.PROFILE_PAGE_LOAD),
    ;

    override val screenName: String get() = name
    override val category: PincodeBusinessAnalyticsCategory get() = PincodeBusinessAnalyticsCategory.PROFILE
}
