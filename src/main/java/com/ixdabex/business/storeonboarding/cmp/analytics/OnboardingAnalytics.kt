/*
 * Reports onboarding analytics through the injected contract. A continue click is tracked under
 * the fulfilment-centre creation category, with the store-onboarding continue event and the info
 * builder the caller passes in.
 */
package com.ixdabex.business.storeonboarding.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class OnboardingAnalytics(val analyticsManager: AnalyticsContract) {
    fun trackContinueClicked(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsManager.track(PincodeBusinessAnalyticsCategory.FC_CREATION, PincodeBusinessAnalyticsEvent.STORE_ONBOARDING_CONTINUE_CLICKED,
            analyticsInfo
        )
    }
}
