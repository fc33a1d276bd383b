package com.ixdabex.business.attendance.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics

/**
 * The attendance screen for analytics: it sends its page load event under ATTENDANCE, and its screen name is the
 * entry name.
 */
enum class AttendanceScreen(override val pageLoadEvent: PincodeBusinessAnalyticsEvent) : ScreenAnalytics {
    ATTENDANCE_SCREEN(PincodeBusinessAnalyticsEvent.ATTENDANCE_SCREEN_LOAD),
    ;

    override val screenName: String get() = name
    override val category: PincodeBusinessAnalyticsCategory get() = PincodeBusinessAnalyticsCategory.ATTENDANCE
}
