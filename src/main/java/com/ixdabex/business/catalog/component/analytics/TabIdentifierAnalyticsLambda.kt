/*
 * Adds the captured tab identifier to an AnalyticsInfoBuilder under the tabIdentifier key each
 * time it is invoked.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class TabIdentifierAnalyticsLambda(private val tabIdentifier: String) :
    (Any) -> Unit {
    override fun invoke(arg: Any) {
        (arg as AnalyticsInfoBuilder).putString(StringAnalyticsConstants.tabIdentifier, tabIdentifier)
    }
}
