/*
 * Records a staff member's contact details for analytics: invoking it with an AnalyticsInfoBuilder
 * writes the name, phone number and comma-joined roles as string entries.
 */
package com.ixdabex.business.staffmanagement.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.actions.ResponseObserverLambda
import com.ixdabex.business.staffmanagement.cmp.model.network.StaffRole

class StaffContactAnalytics(private val name: String, private val phoneNumber: String,
                            private val roles: List<StaffRole>) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.addString(StringAnalyticsConstants.staffName, name)
        analyticsInfo.addString(StringAnalyticsConstants.phoneNumber, phoneNumber)
        // Roles keep the list's order, duplicates included, and the transform turns each into text
        // before joining.
        analyticsInfo.addString(StringAnalyticsConstants.staffRole, roles.joinToString(",", transform = ResponseObserverLambda(1)))
    }
}
