/*
 * Carries an AnalyticsContract so that profile code can depend on a profile-specific type.
 */
package com.ixdabex.business.profile.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract

class ProfileAnalytics(val analyticsContract: AnalyticsContract)
