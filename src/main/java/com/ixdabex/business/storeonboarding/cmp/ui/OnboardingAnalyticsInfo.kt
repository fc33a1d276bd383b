/*
 * Acts as a one-argument callback that writes the view model's business id under the bid key and
 * its draft id under the formId key into a supplied analytics info builder.
 */
package com.ixdabex.business.storeonboarding.cmp.ui

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel

class OnboardingAnalyticsInfo(
    val viewModel: FCOnboardingScreenViewModel,
) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.put(StringAnalyticsConstants.bid, viewModel.businessId)
        analyticsInfo.put(StringAnalyticsConstants.formId, viewModel.draftId)
    }
}
