package com.ixdabex.business.staffmanagement.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics

/**
 * The manage-staff screen for analytics: it sends its page load event under STAFF_MANAGEMENT, and its screen name is the
 * entry name.
 */
enum class ManageStaffScreen(override val pageLoadEvent: PincodeBusinessAnalyticsEvent) : ScreenAnalytics {
    MANAGE_STAFF(PincodeBusinessAnalyticsEvent.MANAGE_STAFF_PAGE_LOAD),
    ;

    override val screenName: String get() = name
    override val category: PincodeBusinessAnalyticsCategory get() = PincodeBusinessAnalyticsCategory.STAFF_MANAGEMENT
}
