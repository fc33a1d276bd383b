/*
 * Records a staff role change for analytics: the class acts as a function on an
 * AnalyticsInfoBuilder and, when invoked, writes the staff member's name, the current roles and
 * the new roles as three string entries.
 */
package com.ixdabex.business.staffmanagement.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.actions.StringIdentityLambda
import com.ixdabex.business.catalog.cmp.actions.StringPassThroughLambda
import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff
import com.ixdabex.business.staffmanagement.cmp.model.network.StaffRole

class StaffChangeAnalytics(private val staff: Staff, private val roles: Set<StaffRole>,
                           private val newRoles: Set<StaffRole>) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.addString(StringAnalyticsConstants.staffName, staff.name)
        // Roles are joined with commas in the set's iteration order, and the given transform turns
        // each one into text.
        analyticsInfo.addString(StringAnalyticsConstants.staffRole, roles.joinToString(",", transform = StringIdentityLambda(1)))
        analyticsInfo.addString(StringAnalyticsConstants.staffNewRole, newRoles.joinToString(",", transform = StringPassThroughLambda(1)))
    }
}
