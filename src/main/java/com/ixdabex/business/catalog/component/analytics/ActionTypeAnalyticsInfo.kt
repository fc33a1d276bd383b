/*
 * Adds one string entry, the action type, to an AnalyticsInfoBuilder when invoked, so an instance
 * can stand in wherever a builder-filling lambda is expected.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ActionTypeAnalyticsInfo(
    val actionType: String?
) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(receiver: AnalyticsInfoBuilder) {
        receiver.putString(
            key = StringAnalyticsConstants.actionType,
            value = actionType
        )
    }
}
