/*
 * Declares what each screen must supply for analytics: a screen name, the page-load event it fires
 * and its analytics category.
 */
package com.ixdabex.business.application.base.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent

/**
 * Base interface for screen analytics.
 */
interface ScreenAnalytics {
    val screenName: String
    val pageLoadEvent: PincodeBusinessAnalyticsEvent
    val category: PincodeBusinessAnalyticsCategory
}
