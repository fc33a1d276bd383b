package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.staffmanagement.cmp.model.network.StaffRole

/**
 * Text of a staff role for analytics (case 1, the only one in use): its role key.
 */
class StringPassThroughLambda(val caseIndex: Int) : (StaffRole) -> CharSequence {
    override fun invoke(role: StaffRole): CharSequence = role.roleKey
}
