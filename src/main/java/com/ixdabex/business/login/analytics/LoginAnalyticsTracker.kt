/*
 * Holds the analytics contract for login tracking; it declares no behaviour itself.
 */
package com.ixdabex.business.login.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

class LoginAnalyticsTracker(val analyticsManager: AnalyticsContract)
