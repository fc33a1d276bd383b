/*
 * Moves the view model's pageInfo value into an analytics builder under the parent page id key. It
 * clears the stored value first, so a later call puts null.
 */
package com.ixdabex.business.application.base.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class AnalyticsInfoLambda(private val viewModel: BasePageViewModel) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        val savedParentId = StringAnalyticsConstants.parentPageId
        val savedParentValue = viewModel.pageInfo.value

        viewModel.pageInfo.value = null

        analyticsInfo.put(
            savedParentId,
            savedParentValue
        )
    }
}
