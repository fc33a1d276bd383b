package com.ixdabex.business.order.cmp.disputes.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics

/**
 * The dispute screens for analytics: each sends its page load event under the DISPUTE category,
 * and its screen name is the entry name.
 */
enum class DisputeScreen(
    override val pageLoadEvent: PincodeBusinessAnalyticsEvent,
    override val category: PincodeBusinessAnalyticsCategory = PincodeBusinessAnalyticsCategory.DISPUTE,
) : ScreenAnalytics {
    DISPUTES_LIST_SCREEN(PincodeBusinessAnalyticsEvent.DISPUTES_PAGE_LOADED),
    DISPUTE_DETAILS_SCREEN(PincodeBusinessAnalyticsEvent.DISPUTE_DETAIL_LOADED),
    DISPUTE_SEARCH_SCREEN(PincodeBusinessAnalyticsEvent.DISPUTE_SEARCH_SCREEN_LOADED),
    DISPUTE_NO_RESOLUTION_SCREEN(PincodeBusinessAnalyticsEvent.DISPUTE_NO_RESOLUTION_SCREEN_LOADED);

    override val screenName: String get() = name
}
