package com.ixdabex.business.storeonboarding.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics

/**
 * The onboarding host and the address search for analytics: page loads go under FC_CREATION, the host with the
 * first step's event, the address search with the address step's; the screen name is the entry name.
 */
enum class OnboardingScreen(override val pageLoadEvent: PincodeBusinessAnalyticsEvent) : ScreenAnalytics {
    FC_ONBOARDING(PincodeBusinessAnalyticsEvent.ONBOARDING_BASIC_DETAIL_PAGE_LOADED),
    ADDRESS_SEARCH(PincodeBusinessAnalyticsEvent.ONBOARDING_ADDRESS_PAGE_LOADED),
    ;

    override val screenName: String get() = name
    override val category: PincodeBusinessAnalyticsCategory get() = PincodeBusinessAnalyticsCategory.FC_CREATION
}
